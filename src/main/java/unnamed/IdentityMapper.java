/*
 * Maps any input, which is ignored, to ClearedState.INSTANCE; INSTANCE is the shared copy of this
 * mapper.
 */
package unnamed;

public final class IdentityMapper<T, R> implements ValueFunction {
   public static final IdentityMapper INSTANCE = new IdentityMapper<>();

   @Override
   public final Object a(Object o) {
      return ClearedState.INSTANCE;
   }
}
