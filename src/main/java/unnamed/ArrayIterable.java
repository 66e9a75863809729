/*
 * Wraps an array as an Iterable; the constructor keeps the array reference itself, and each
 * iterator() call builds a new ArrayIterator over it.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterable implements Iterable, MappedMarker {
    
    public final Object[] elements;
    
    public ArrayIterable(Object[] elements) {
        this.elements = elements;
    }
    
    @Override
    public final Iterator iterator() {
        return new ArrayIterator<>(elements);
    }
}
