/*
 * Pads a carousel view state with placeholder items so that each side holds at least
 * config.minItemCount entries. The input is a triple of the view model, a flag to prepend and a
 * flag to append. Only a CarouselViewState that allows placeholders is changed, and any other view
 * model is returned as is. After padding, the selected position is recomputed for the enlarged
 * list, and a copy of the state is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FakeItemsInserter<T, R> implements ThrowingFunction {

   public final FakeItemsConfig config;

   public FakeItemsInserter(FakeItemsConfig config) {
      this.config = config;
   }

   @Override
   public final Object apply(Object input) {
      Triple tuple = (Triple) input;
      int placeFakeBackItemsCount = 0;
      int placeFakeFrontItemsCount = 0;
      // The triple holds the view model first, then the prepend flag, then the append flag, and
      // the flags are unboxed here.
      AbstractLensMapper vm = (AbstractLensMapper) tuple.first;
      boolean prependFakeItemsIfRequired = (Boolean) tuple.second;
      boolean appendFakeItemsIfRequired = (Boolean) tuple.third;

      if (vm instanceof CarouselViewState && ((CarouselViewState) vm).allowPlaceholders) {
            CarouselViewState state = (CarouselViewState) vm;
        if (appendFakeItemsIfRequired) {
            int realItemsCount = 0;
            // Unfinished items other than the original lens fill the back side
            for (AbstractTask abstractTask : ((CarouselViewState) state).items) {
                if (!(abstractTask instanceof OriginalLens) && !abstractTask.isFinished()) {
                    ++realItemsCount;
                }
            }

            // For example, with minItemCount 5 and 2 unfinished items, 3 placeholders go at the
            // back. More items than the minimum is clamped to 0.
            placeFakeBackItemsCount = Math.max(0, (config.minItemCount - realItemsCount));
        }

          if (prependFakeItemsIfRequired) {
              int realItemsCount = 0;
              // Finished items other than the original lens fill the front side
            for (AbstractTask abstractTask : ((CarouselViewState) state).items) {
                if (!(abstractTask instanceof OriginalLens) && abstractTask.isFinished()) {
                    ++realItemsCount;
                }
            }

            placeFakeFrontItemsCount = Math.max(0, (config.minItemCount - realItemsCount));
        }

          // When neither side needs padding, the original state object is returned untouched.
          if (0 >= placeFakeBackItemsCount && 0 >= placeFakeFrontItemsCount) {
              return state;
          } else {
              List list = new ArrayList(state.items);
              int index = 0;

              // Back placeholders are appended in order, with id suffixes +1, +2 and so on up to
              // the count.
              for (int count = placeFakeBackItemsCount; index < count; ++index) {
                Placeholder fakeItem = Placeholder.create(BooleanSingletons.trailing(), TextUtils2.concatInt("InsertFakeItemsIfMissingViewModelTransformer+", (index + 1)), false, false, 6);
                list.add((list.size()), fakeItem);
              }

              // Counting down while inserting at index 0 leaves the front reading -1, -2, -3 for a
              // count of 3, because each later insert lands before the earlier ones.
              for (int i = placeFakeFrontItemsCount; i > 0; --i) {
                  Placeholder fakeItem = Placeholder.create(BooleanSingletons.leading(), TextUtils2.concatInt("InsertFakeItemsIfMissingViewModelTransformer-", i), false, false, 6);
                  list.add(0, fakeItem);
              }
              // Default selection: the first original lens in the new list
              Iterator iterator = list.iterator();
              int position = 0;
              boolean found = false;
              while (iterator.hasNext()) {
                  if ((AbstractTask) iterator.next() instanceof OriginalLens) {
                      found = true;
                      break;
                  }
                  position++;
              }
              // With no OriginalLens in the list, the position becomes -1, which later falls back
              // to the old selection.
              if (!found) {
                  position = -1;
              }

              // This applies only when state.isSelectedAtPlaceholder() is false and the selected
              // item is not the last entry of the old list.
              boolean placeholdersOnMiddlePositions = !state.isSelectedAtPlaceholder() && (state.items.size() > (state.selectedItemPosition + 1));
              if (placeholdersOnMiddlePositions) {
                  // Keep the previously selected item selected after the insertions
                  position = -1;
                  int i = 0;
                  for (Object element : list) {
                      AbstractTask listElement = (AbstractTask) element;
                      // Items are matched by their getContext value, and the first match in the
                      // new list wins.
                      if (Preconditions.areEqual(listElement.getContext(), state.items.get(state.selectedItemPosition).getContext())) {
                          position = i;
                          break;
                      }
                      i++;
                  }
              }

              // A position of -1 keeps the previous selectedItemPosition unchanged.
              return CarouselViewState.copy(state, false, CollectionUtils.toList((Iterable) list), position == -1 ? state.selectedItemPosition : position, false, false, false, false, null, false, 505);
          }
      } else {
          return vm;
        }
   }
}
