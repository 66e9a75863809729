/*
 * Ignores its input and maps every value to the shared EmptyLensState instance.
 */
package unnamed;

public final class EmptyLensStateMapper<T, R> implements ThrowingFunction {
   public static final EmptyLensStateMapper INSTANCE = new EmptyLensStateMapper<>();

   @Override
   public final Object apply(Object value) {
      return EmptyLensState.INSTANCE;
   }
}
