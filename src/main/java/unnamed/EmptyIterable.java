/*
 * Iterable with no elements: every iterator call returns the shared EMPTY_ITERATOR.
 */
package unnamed;

import java.util.Iterator;

public class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return EmptyIterators.EMPTY_ITERATOR;
    }
}
