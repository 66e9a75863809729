/*
 * A read-only list of size zero. AbstractList derives iteration, equality and hashing from size
 * and get, and its add and remove throw UnsupportedOperationException because they are not
 * overridden.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty read-only list. */
public final class EmptyListValue extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    @Override
    public final Object get(int index) {
        // No index is valid, so every call throws and puts the index in the message.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final String toString() {
        return "[]";
    }
}
