/*
 * Abstract carousel view state whose text form summarises the state that subclasses supply through
 * getState.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public abstract class CarouselOnScreenState extends DefaultCarouselView.ViewState {
    /**
     * Reports the item count rather than the items, plus the selected position and the three
     * flags. getState is called once for each field.
     */
    @Override
    public String toString() {
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilderConcat("CarouselViewState.OnScreen(", "selectedItemPosition=").append(getState().selectedItemPosition).append(',')
                .append("itemsSize=").append(getState().items.size()).append(',').append("closeable=").append(getState().closeable).append(',')
                .append("allowScrolling=").append(getState().allowScrolling).append(',').append("itemsHaveFlipped="), getState().itemsHaveFlipped, ")");
    }

    public abstract CarouselViewState getState();
}
