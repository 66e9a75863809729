/*
 * Transforms carousel state. apply combines upstream carousel states with a Boolean stream derived
 * from camera events. resetItemStates rebuilds every item of an on-screen carousel except the
 * selected one, using that item type's own factory or copy method.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.List;

public final class LensStateMapper2 implements Operator<CarouselState, CarouselState> {
    public final Observable2<CameraEvent> stateSource;

    /**
     * The two filtered camera-event streams are merged and seeded with FALSE, so the second input
     * has a value from the start; distinctUntilChanged drops repeated values. StateMapper4 joins
     * each pair, and MapResultFunction then maps the result.
     */
    @Override
    public final StreamSource<CarouselState> apply(Observable2<CarouselState> upstream) {
        return Observable2.combineLatest(upstream, Observable2.merge(stateSource.filter(CarouselCodecPredicates.INSTANCE).ofType(VideoRecording.class).map(StateMapper2.INSTANCE),
                stateSource.filter(CarouselStatePredicate.INSTANCE).map(StateMapper3.INSTANCE)).startWith(Boolean.FALSE).distinctUntilChanged(), StateMapper4.INSTANCE)
                .map(new MapResultFunction(this));
    }

    /**
     * States that are not CarouselViewState pass through unchanged. The selected item is looked up
     * only for an in-range position. With 3 items and position 5, it is null and every item is
     * rebuilt. With position 1, items 0 and 2 are rebuilt, while item 1, and any item equal to it,
     * is kept as is.
     */
    public static CarouselState resetItemStates(CarouselState state) {
        CarouselState result = state;
        if (state instanceof CarouselViewState) {
            CarouselViewState carouselViewState = (CarouselViewState) state;
            List<AbstractTask> items = carouselViewState.items;
            int selected = carouselViewState.selectedItemPosition;
            AbstractTask selectedItem = selected >= 0 && items.size() > selected ? items.get(selected) : null;
            ArrayList list = new ArrayList<>(Preconditions2.collectionSizeOrDefault(items, 10));
            for (AbstractTask item : items) {
                if (!Checks.areEqual(item, selectedItem)) {
                    if (item instanceof OriginalLens) {
                        item = OriginalLens.create(((OriginalLens) item).showIcon);
                    } else if (item instanceof CarouselLensModel) {
                        item = CarouselLensModel.copy((CarouselLensModel) item, null, false, false, false, null, null, null, null, false, 507);
                    } else if (item instanceof UtilityLens) {
                        UtilityLens utilityLens = (UtilityLens) item;
                        item = UtilityLens.create(utilityLens.lensId, utilityLens.isInLeftSide, utilityLens.contentDescription, utilityLens.iconUri);
                    } else if (item instanceof Placeholder) {
                        item = Placeholder.copy((Placeholder) item, null, false, false, 3);
                    } else {
                        if (!(item instanceof ActionButton)) {
                            throw new UnknownTypeException();
                        }
                        item = ActionButton.copy((ActionButton) item, null, null, false, null, false, 27);
                    }
                }
                list.add(item);
            }
            // The rebuilt list goes into a copy of the whole state made by CarouselViewState.copy,
            // with the other arguments passed as given.
            result = CarouselViewState.copy(carouselViewState, false, list, 0, false, false, false, false, null, false, 500);
        }
        return result;
    }

    public LensStateMapper2(Observable2<CameraEvent> stateSource) {
        this.stateSource = stateSource;
    }
}
