/*
 * Filter that ignores the item it tests and passes only while
 * CycledCarouselView.isCarouselNeededOf reports true for the callback's this$0.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class CarouselPredicate<T> implements Filter {
    public final CarouselCallback callback;

    @Override
    public final boolean test(Object obj) {
        return CycledCarouselView.isCarouselNeededOf(this.callback.this$0);
    }

    public CarouselPredicate(CarouselCallback callback) {
        this.callback = callback;
    }
}
