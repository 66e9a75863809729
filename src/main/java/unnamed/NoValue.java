/*
 * Shared empty set: the iterator yields nothing and size is 0, so AbstractSet's equals matches it
 * with any other empty set.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty set. */
public final class NoValue extends AbstractSet implements Serializable {
    public static final NoValue INSTANCE = new NoValue();

    /**
     * Private, so INSTANCE is the only instance made here.
     */
    private NoValue() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
