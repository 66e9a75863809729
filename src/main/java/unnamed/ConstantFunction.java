/*
 * Ignores its input and maps every value to DefaultState2.INSTANCE.
 */
package unnamed;

public final class ConstantFunction<T, R> implements ThrowingFunction {

   public static final ConstantFunction INSTANCE = new ConstantFunction();

   @Override
   public final Object apply(Object value) {
      return DefaultState2.INSTANCE;
   }
}
