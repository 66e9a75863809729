/*
 * Maps a boolean to an initial carousel state. False yields a list holding a single OriginalLens,
 * and true yields EmptyListValue.INSTANCE. Either list is wrapped in a new CarouselViewState.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Collections;
import java.util.List;

public final class ItemsVisibilityMapper<T, R> implements ThrowingFunction {
   public static final ItemsVisibilityMapper INSTANCE = new ItemsVisibilityMapper();

   @Override
   public final Object apply(Object it) {
      List i;
      if(!((Boolean) it).booleanValue()) {
         i = Collections.singletonList(new OriginalLens(false, false, 3));
      } else {
         i = EmptyListValue.INSTANCE;
      }

      return new CarouselViewState(false, i, false, false, false, null, 509);
   }
}
