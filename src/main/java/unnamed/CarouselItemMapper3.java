/*
 * Turns a (position, selected) pair into a stream for the carousel. It looks the position up in
 * the outer carousel view's item provider and emits one (ItemSelectedEvent, selected) pair, or
 * nothing when no item exists there.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class CarouselItemMapper3<T, R> implements ThrowingFunction {
   public final CarouselOwner outer;

   @Override
   public final Object apply(Object input) {
      Pair2 pair = (Pair2) input;
      int position = ((Number) pair.first).intValue();
      boolean selected = (Boolean) pair.second;
      DefaultCarouselView carouselView = this.outer.carouselView;
      AbstractTask item = DefaultCarouselView.getItemProvider(carouselView).getItem(position);
      Observable2 result;
      // A missing item gives an empty stream, so positions without an item are dropped rather than
      // failing.
      if (item != null) {
         ItemSelectedEvent event = new ItemSelectedEvent(position, item);
         Boolean selectedValue = selected;
         result = Observable2.just(new Pair2(event, selectedValue));
      } else {
         result = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
      }

      return result;
   }

   public CarouselItemMapper3(CarouselOwner outer) {
      this.outer = outer;
   }
}
