/*
 * Shared stateless function that casts its input to Observable2 and returns it unchanged.
 */
package unnamed;

public final class CastMapper<T, R> implements ThrowingFunction {
   public static final CastMapper INSTANCE = new CastMapper();

   @Override
   public final Object apply(Object it) {
      return (Observable2)it;
   }
}
