/*
 * An iterator with nothing in it: hasNext always returns false and next always throws
 * NoSuchElementException, as Iterator requires once exhausted.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator without elements. */
public final class EmptyIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
