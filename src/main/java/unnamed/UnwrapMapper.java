/*
 * Maps a ComponentProvider to its config provider's observed stream, filtered by
 * MatchingTypePredicate.
 */
package unnamed;

public final class UnwrapMapper<T, R> implements ThrowingFunction {
   public static final UnwrapMapper INSTANCE = new UnwrapMapper<>();

   @Override
   public final Object apply(Object value) {
      // The input must be a ComponentProvider; any other type fails the cast.
      return ((ComponentProvider) value).getConfigProvider().observe().filter(MatchingTypePredicate.INSTANCE);
   }
}
