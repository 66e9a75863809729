/*
 * Casts the input to TrackEvent and replaces an ItemCentered event with a new one whose position
 * went through CycledCarouselView.wrapPositionOf for owner.carouselView; any other event is
 * returned as the same object.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class UnwrapCarouselFunction<T, R> implements ValueFunction {
   public final CarouselHolder owner;

   @Override
   public final Object a(Object o) {
      TrackEvent trackEvent = (TrackEvent)o;
      if (trackEvent instanceof ItemCentered) {
         ItemCentered itemCentered = (ItemCentered)trackEvent;
         return ItemCentered.of(CycledCarouselView.wrapPositionOf(this.owner.carouselView, itemCentered.position));
      }
      return trackEvent;
   }

   public UnwrapCarouselFunction(CarouselHolder owner) {
      this.owner = owner;
   }
}
