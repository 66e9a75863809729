/*
 * Stateless ValueFunction shared through INSTANCE whose mapping ignores its argument and never
 * returns.
 */
package unnamed;

public final class ThrowingMapper<T, R> implements ValueFunction {
   public static final ThrowingMapper INSTANCE = new ThrowingMapper<>();

   // Always throws a NullPointerException.
   @Override
   public final Object a(Object value) {
      throw null;
   }
}
