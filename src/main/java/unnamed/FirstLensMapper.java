/*
 * Maps a list of lenses to its first element, obtained through CollectionUtils.first and cast to
 * LensInfo2.
 */
package unnamed;

import java.util.List;

public final class FirstLensMapper<T, R> implements ThrowingFunction {
   public static final FirstLensMapper INSTANCE = new FirstLensMapper<>();

   @Override
   public final Object apply(Object value) {
      return (LensInfo2) CollectionUtils.first((List) value);
   }
}
