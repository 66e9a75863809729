/*
 * Shared function converting each string to a LensRepository3 through its valueOf.
 */
package unnamed;

public final class EnumParser<T, R> implements ThrowingFunction {
   public static final EnumParser INSTANCE = new EnumParser<>();

   @Override
   public final Object apply(Object value) {
      return LensRepository3.valueOf((String)value);
   }
}
