/*
 * Read-only ListIterator that delegates all navigation to a list iterator over list.a, positioned
 * at startIndex. add, set and remove always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public class ReverseIndexIterator implements ListIterator {
   public ListIterator<String> iterator;
   public final cz list;
   public final int startIndex;

   public ReverseIndexIterator(cz list, int startIndex) {
      this.list = list;
      this.startIndex = startIndex;
      // The delegate is created once, here, so startIndex must lie between 0 and the size of
      // list.a inclusive, or listIterator throws IndexOutOfBoundsException.
      this.iterator = this.list.a.listIterator(this.startIndex);
   }

   @Override
   public void add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Object next() {
      // next and previous move the same cursor, so calling next and then previous returns the same
      // element twice.
      return this.iterator.next();
   }

   @Override
   public Object previous() {
      return this.iterator.previous();
   }

   @Override
   public void set(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public boolean hasPrevious() {
      return this.iterator.hasPrevious();
   }

   @Override
   public int nextIndex() {
      // Indexes are those of list.a; e.g. starting at index 2 gives a nextIndex of 2 and a
      // previousIndex of 1 before any move.
      return this.iterator.nextIndex();
   }

   @Override
   public int previousIndex() {
      return this.iterator.previousIndex();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
