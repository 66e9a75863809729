/*
 * Reacts to an item-selected event by scrolling the presenter's carousel items view to the event's
 * position.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class CarouselSelectionConsumer<T> implements ValueConsumer2 {
   public final CarouselPresenter presenter;

   @Override
   public final void accept(Object item) {
      ItemSelectedEvent event = (ItemSelectedEvent)item;
      // The item must be an ItemSelectedEvent, or the cast throws ClassCastException. Both true
      // flags are passed unchanged to scrollToPosition.
      DefaultCarouselView.getItemsView(this.presenter.carouselView).scrollToPosition(event.position, true, true);
   }

   public CarouselSelectionConsumer(CarouselPresenter presenter) {
      this.presenter = presenter;
   }
}
