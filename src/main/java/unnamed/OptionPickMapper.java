/*
 * Stateless selector shared through INSTANCE that reduces an Object[] of option markers to a
 * single marker.
 */
package unnamed;

public final class OptionPickMapper<T, R> implements ValueFunction {
   public static final OptionPickMapper INSTANCE = new OptionPickMapper<>();

   // Picks OptionOne if present, then OptionTwo, otherwise OptionDefault.
   @Override
   public final Object a(Object value) {
      // Input that is not an Object[] fails the cast, and OptionOne wins even when OptionTwo is
      // also present.
      Object[] options = (Object[]) value;
      return Preconditions2.contains(options, OptionOne.INSTANCE)
            ? OptionOne.INSTANCE
            : Preconditions2.contains(options, OptionTwo.INSTANCE) ? OptionTwo.INSTANCE : OptionDefault.INSTANCE;
   }
}
