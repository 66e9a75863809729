/*
 * Maps a carousel state marker to an event describing which lens items are on screen. When the
 * owner's current state is a LensCarouselState, it resolves the selected item and keeps list
 * positions that are at least a quarter visible. It then maps those positions onto item indices
 * through the owner's wrapPosition, drops indices outside the item list, and emits a
 * VisibleItemsChangedEvent carrying the selected item, the visible items and the full list.
 * Otherwise, or when no position passes the visibility test, it returns the empty value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.carousel.CycledCarouselView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarouselVisibleItemsMapper<T, R> implements Function {

    public final CarouselViewCallback owner;

    public CarouselVisibleItemsMapper(CarouselViewCallback owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        CycledCarouselView.CarouselStateMarker marker = (CycledCarouselView.CarouselStateMarker) obj;
        CycledCarouselView.CarouselState currentState = owner.this$0.currentState;
        // Any other state type becomes null, which sends apply straight to the empty result at the
        // end.
        LensCarouselState carouselState = (LensCarouselState) (!(currentState instanceof LensCarouselState) ? null : currentState);
        Pair2 range = CycledCarouselView.getListView(owner.this$0).visibleRange();
        int firstVisible = ((Number) range.first).intValue();
        int lastVisible = ((Number) range.second).intValue();
        if (carouselState != null) {
            AbstractTask selectedItem;
            if (marker instanceof SelectedItemState) {
                selectedItem = ((SelectedItemState) marker).item;
            } else {
                // Only SelectedItemState and CurrentSelectionMarker are handled; any other marker
                // throws, but only when a lens state is present.
                if (!Intrinsics2.areEqual(marker, CurrentSelectionMarker.INSTANCE)) {
                    throw new NoBranchMatchedException();
                }
                selectedItem = carouselState.content().selectedItem();
            }
            List<AbstractTask> items = carouselState.content().items;
            // Covers 0 up to but not including the item count, so with 5 items only indices 0 to 4
            // pass the later filter.
            IntRange2 validPositions = RangeUtils.until(0, items.size());
            Iterable<Integer> visiblePositions = new IntRange2(firstVisible, lastVisible);
            ArrayList mostlyVisible = new ArrayList<>();
            for (Object position : visiblePositions) {
                int index = ((Number) position).intValue();
                // A position showing 0.2 of its view is skipped; one showing 0.25 or more is kept.
                if (CycledCarouselView.getListView(owner.this$0).visibleFraction(index) >= 0.25F) {
                    mostlyVisible.add(position);
                }
            }
            if (!mostlyVisible.isEmpty()) {
                ArrayList wrappedPositions = new ArrayList<>(Preconditions2.collectionSizeOrDefault(mostlyVisible, 10));
                Iterator iterator = mostlyVisible.iterator();
                while (iterator.hasNext()) {
                    int index = ((Number) iterator.next()).intValue();
                    // Raw positions of the cycled view are mapped back to item indices before the
                    // list lookup.
                    wrappedPositions.add(owner.this$0.wrapPosition(index));
                }
                ArrayList validWrappedPositions = new ArrayList<>();
                Iterator iterator1 = wrappedPositions.iterator();
                while (iterator1.hasNext()) {
                    Object position = iterator1.next();
                    if (validPositions.contains(((Number) position).intValue())) {
                        validWrappedPositions.add(position);
                    }
                }
                ArrayList visibleItems = new ArrayList<>(Preconditions2.collectionSizeOrDefault(validWrappedPositions, 10));
                Iterator iterator2 = validWrappedPositions.iterator();
                while (iterator2.hasNext()) {
                    visibleItems.add((AbstractTask) items.get(((Number) iterator2.next()).intValue()));
                }
                return Observable2.just(new VisibleItemsChangedEvent(selectedItem, visibleItems, items));
            }
        }
        return Preconditions2.onAssembly(EmptyValue.INSTANCE);
    }
}
