/*
 * Ignores its input and passes while the owner's counter value is at most threshold plus one.
 * Example: threshold 3 allows up to 4.
 */
package unnamed;

public final class NotEmptyPredicate2<T> implements Predicate {
   public final FilterByFlag owner;

   @Override
   public final boolean test(Object it) {
      Counter counter = this.owner.counter;
      return counter.value <= counter.threshold + 1;
   }

   public NotEmptyPredicate2(FilterByFlag owner) {
      this.owner = owner;
   }
}
