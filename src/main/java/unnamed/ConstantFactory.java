/*
 * Function that ignores its input and always returns EmptyState.INSTANCE; a single instance is
 * shared.
 */
package unnamed;

public final class ConstantFactory<T, R> implements ValueFunction {
   public static final ConstantFactory INSTANCE = new ConstantFactory<>();

   @Override
   public final Object a(Object value) {
      return EmptyState.INSTANCE;
   }
}
