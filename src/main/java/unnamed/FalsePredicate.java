/*
 * Shared function that ignores its input and always returns Boolean.FALSE.
 */
package unnamed;

public final class FalsePredicate<T, R> implements Function {
   public static final FalsePredicate INSTANCE = new FalsePredicate<>();

   @Override
   public final Object apply(Object o) {
      return Boolean.FALSE;
   }
}
