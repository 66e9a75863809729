/*
 * Shared predicate that accepts only NoOpDefault instances and rejects null and all other types.
 */
package unnamed;

public final class IsInstanceOfPredicate<T> implements Filter<Object> {
   public static final IsInstanceOfPredicate INSTANCE = new IsInstanceOfPredicate<>();

   @Override
   public final boolean test(Object object) {
      return object instanceof NoOpDefault;
   }
}
