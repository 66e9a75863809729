/*
 * Provides one shared instance of a carousel view decoration subclass that adds no behavior.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class CarouselItemDecoration extends DefaultCarouselView.Decoration {
    public static final CarouselItemDecoration instance = new CarouselItemDecoration();
}
