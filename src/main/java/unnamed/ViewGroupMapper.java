/*
 * Mapper that ignores its input and, on every call, returns LensesUtils.observeViewSize for the
 * held ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupMapper<T, R> implements ThrowingFunction {
   public final ViewGroup viewGroup;

   public ViewGroupMapper(ViewGroup viewGroup) {
      this.viewGroup = viewGroup;
   }

   @Override
   public final Object apply(Object value) {
      return LensesUtils.observeViewSize(this.viewGroup);
   }
}
