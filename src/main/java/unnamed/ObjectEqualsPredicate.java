/*
 * Two-argument predicate that hands both objects to NullSafeObjects.a and returns its answer.
 */
package unnamed;

public final class ObjectEqualsPredicate implements BiPredicate<Object, Object> {
   @Override
   public final boolean a(Object first, Object second) {
      return NullSafeObjects.a(first, second);
   }
}
