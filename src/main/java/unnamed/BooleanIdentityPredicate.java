/*
 * Shared stateless filter that accepts a value exactly when it is Boolean true; null or
 * non-Boolean input throws.
 */
package unnamed;

public final class BooleanIdentityPredicate<T> implements Filter {
   public static final BooleanIdentityPredicate INSTANCE = new BooleanIdentityPredicate();

   @Override
   public final boolean test(Object value) {
      return (Boolean)value;
   }
}
