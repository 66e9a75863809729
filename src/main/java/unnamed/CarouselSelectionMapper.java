/*
 * Turns a carousel view event into a stream that holds either one VisibleItemsChangedEvent or
 * nothing. It reads the carousel's current state and the selection helper's visible range, and
 * keeps the positions that are at least a quarter visible. It then emits the selected item, the
 * items from the first kept position through the last kept position, and the full item list.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarouselSelectionMapper<T, R> implements ThrowingFunction {
   public final CarouselHolder holder;

   public CarouselSelectionMapper(CarouselHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object apply(Object value) {
      DefaultCarouselView.ViewEvent event = (DefaultCarouselView.ViewEvent) value;
      DefaultCarouselView.ViewState state = this.holder.outer.state;
      // Any state other than CarouselOnScreenState becomes null here, and the method then falls
      // through to the empty result.
      CarouselOnScreenState onScreenState = (CarouselOnScreenState) (!(state instanceof CarouselOnScreenState) ? null : state);
      Pair2 range = DefaultCarouselView.getSelectionHelper(this.holder.outer).visibleRange();
      int firstVisible = ((Number) range.first).intValue();
      int lastVisible = ((Number) range.second).intValue();
      if (onScreenState != null) {
         AbstractTask selected;
         if (event instanceof WithSelectedItem) {
            selected = ((WithSelectedItem) event).selectedItem;
         } else {
            // An event that carries no selected item must be the CarouselItemDecoration instance;
            // any other event type throws ProcessorException.
            if (!Preconditions.areEqual(event, CarouselItemDecoration.instance)) {
               throw new ProcessorException();
            }

            selected = onScreenState.getState().current();
         }

         List<AbstractTask> items = onScreenState.getState().items;
         IntRange2 itemRange = RangeUtils.of(0, items.size());
         // Both ends of the visible range must fall inside the range built from 0 and the item
         // count, or nothing is emitted.
         if (itemRange.contains(firstVisible) && itemRange.contains(lastVisible)) {
            Iterable<Integer> positions = new IntRange2(firstVisible, lastVisible);
            ArrayList visiblePositions = new ArrayList<>();
            Iterator<Integer> iterator = positions.iterator();

            while (iterator.hasNext()) {
               Integer position = iterator.next();
               int mostlyVisible;
               // A position is kept only when at least 25% of it is visible.
               if (DefaultCarouselView.getSelectionHelper(this.holder.outer).visibleFraction(position.intValue()) >= 0.25F) {
                  mostlyVisible = 1;
               } else {
                  mostlyVisible = 0;
               }

               if (mostlyVisible != 0) {
                  visiblePositions.add(position);
               }
            }

            if (!visiblePositions.isEmpty()) {
               // The +1 makes the last kept position inclusive: kept positions 3 and 4 give
               // subList(3, 5), which is items 3 and 4. Any position between the first and last
               // kept ones is included even if it failed the visibility test.
               List<AbstractTask> visibleItems = items.subList(((Number) CollectionUtils.first(visiblePositions)).intValue(),
                  ((Number) CollectionUtils.last(visiblePositions)).intValue() + 1);
               return Observable2.just(new VisibleItemsChangedEvent(selected, visibleItems, items));
            }
         }
      }

      // Reached when the state is not on-screen, when the visible bounds are out of range, or when
      // no position is visible enough.
      return Preconditions2.wrap(EmptyObservable2.EMPTY);
   }
}
