/*
 * Serializable wrapper that delegates comparing, equality, hashing and printing to the comparator
 * it holds. Two wrappers are equal when their comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparatorWrapper<T> extends ComparatorBase<T> implements Serializable {
   public final Comparator<T> comparator;

   @Override
   public final int compare(T first, T second) {
      return this.comparator.compare(first, second);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof SerializableComparatorWrapper) {
         SerializableComparatorWrapper wrapper = (SerializableComparatorWrapper)other;
         return this.comparator.equals(wrapper.comparator);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }

   public SerializableComparatorWrapper(Comparator<T> comparator) {
      if (comparator == null) {
         // throw null raises a NullPointerException, so a null comparator is rejected at
         // construction and later calls can dereference it freely.
         throw null;
      } else {
         this.comparator = comparator;
      }
   }
}
