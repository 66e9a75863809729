/*
 * Maps each incoming value, cast to View, to a MaybeValue holding it via MaybeValue.of.
 */
package unnamed;

import android.view.View;

public final class ViewCenterMapper<T, R> implements ThrowingFunction {
   public static final ViewCenterMapper INSTANCE = new ViewCenterMapper<>();

   @Override
   public final Object apply(Object value) {
      return MaybeValue.of((View) value);
   }
}
