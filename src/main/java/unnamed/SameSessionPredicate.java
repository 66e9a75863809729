/*
 * Compares two carousel view states by the context of each one's selected item, found at
 * selectedItemPosition in its items.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SameSessionPredicate<T1, T2> implements PairPredicate {
   public static final SameSessionPredicate INSTANCE = new SameSessionPredicate<>();

   @Override
   public final boolean test(Object first, Object second) {
      CarouselViewState previous = (CarouselViewState) first;
      CarouselViewState current = (CarouselViewState) second;
      AbstractTask previousItem = CollectionUtils.getItem(previous.items, previous.selectedItemPosition);
      // A missing selected item counts as a null context. Two states with no selection therefore
      // compare equal, while a state with a selection and one without do not.
      Singletons previousContext = previousItem != null ? previousItem.getContext() : null;
      AbstractTask currentItem = CollectionUtils.getItem(current.items, current.selectedItemPosition);
      return Intrinsics.areEqual(previousContext, currentItem != null ? currentItem.getContext() : null);
   }
}
