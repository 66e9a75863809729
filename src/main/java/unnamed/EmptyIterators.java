/*
 * Holds one shared empty iterator and one shared empty iterable for reuse.
 */
package unnamed;

import java.util.Iterator;

public abstract class EmptyIterators {
   public static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();
   public static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();
}
