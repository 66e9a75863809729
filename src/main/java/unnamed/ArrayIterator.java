/*
 * Walks an object array from index 0 upward and hands out each element once, with an unchecked
 * cast to T.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of an array.
 */
public final class ArrayIterator<T> implements Iterator<T> {
    public final Object[] array;
    public int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final T next() {
        if (this.index >= this.array.length) {
            // Past the end it throws, with the failing index as the message.
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        return (T) this.array[this.index++];
    }
}
