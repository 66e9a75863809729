/*
 * Maps a pair of task status and lens content to a LensSelectedEvent for a fixed item, reading
 * position and item count from the mapper's current page state.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CarouselStateMapper<T, R> implements Function
{
    public final Item item;
    public final LensStreamMapper mapper;

    @Override
    public final Object apply(Object obj)
    {
        Pair2 pair = (Pair2)obj;
        TaskStatus savStatus = (TaskStatus)pair.first;
        LensContent content = (LensContent)pair.second;

        CarouselViewState pageState = mapper.pageState;
        // Position is the selected index minus the placeholder index, e.g. selected 5 with
        // placeholder 1 gives 4.
        int position = pageState.selectedItemPosition - pageState.findPlaceholderIndex();

        // Any status other than COMPLETED, including failures, counts as still loading.
        boolean isLoading = savStatus != TaskStatus.COMPLETED;

        return new LensSelectedEvent(
                item,
                position,
                mapper.pageState.items.size(),
                isLoading,
                content.getMetadata().attribute);
    }
    public CarouselStateMapper(LensStreamMapper mapper, Item item)
    {
        this.mapper = mapper;
        this.item = item;
    }

}
