/*
 * Pair test that looks up both values' runtime classes in ComponentLocator and reports whether the
 * two lookups are equal.
 */
package unnamed;

public final class SameClassComparator<T1, T2> implements PairPredicate {
   public static final SameClassComparator INSTANCE = new SameClassComparator<>();

   @Override
   public final boolean test(Object first, Object second) {
      return Preconditions.areEqual(ComponentLocator.INSTANCE.lookup(((ResultMapping)first).getClass()), ComponentLocator.INSTANCE.lookup(((ResultMapping)second).getClass()));
   }
}
