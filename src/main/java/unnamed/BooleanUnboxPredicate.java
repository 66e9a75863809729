/*
 * Shared stateless filter that keeps only values that are Boolean true; other input types fail the
 * cast.
 */
package unnamed;

public final class BooleanUnboxPredicate<T> implements Filter {
   public static final BooleanUnboxPredicate INSTANCE = new BooleanUnboxPredicate();

   @Override
   public final boolean test(Object value) {
      return (Boolean)value;
   }
}
