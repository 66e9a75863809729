/*
 * Extracts the result field from an ActivationResult. Any other input fails with
 * ClassCastException.
 */
package unnamed;

public final class ValueMapper2<T, R> implements ThrowingFunction {
   public static final ValueMapper2 INSTANCE = new ValueMapper2<>();

   @Override
   public final Object apply(Object obj) {
      return ((ActivationResult) obj).result;
   }
}
