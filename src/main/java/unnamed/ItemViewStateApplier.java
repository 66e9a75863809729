/*
 * Bound function reference of arity one that applies an ItemViewState to the captured
 * DefaultCarouselItemView. apply casts its argument, passes it with the receiver to the static
 * applyItemViewState, and returns the unit value.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView;

public final class ItemViewStateApplier extends FunctionReference implements ResultFunction {
   public ItemViewStateApplier(DefaultCarouselItemView view) {
      super(1, view, DefaultCarouselItemView.class, "applyItemViewState", "applyItemViewState(Lcom/belrorix/lenses/camera/carousel/DefaultCarouselItemView$ItemViewState;)V", 0);
   }

   @Override
   public final Object apply(Object value) {
      DefaultCarouselItemView.ItemViewState state = (DefaultCarouselItemView.ItemViewState) value;
      DefaultCarouselItemView.applyItemViewState((DefaultCarouselItemView) this.receiver, state);
      return UnitValue.INSTANCE;
   }
}
