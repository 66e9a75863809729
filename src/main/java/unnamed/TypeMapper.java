/*
 * Shared function that ignores its input and always returns the NoOpDefault singleton.
 */
package unnamed;

public final class TypeMapper<T, R> implements ThrowingFunction {
   public static final TypeMapper INSTANCE = new TypeMapper<>();

   @Override
   public final Object apply(Object object) {
      return NoOpDefault.INSTANCE;
   }
}
