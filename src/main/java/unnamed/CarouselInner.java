package unnamed;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

/** Holds the carousel view that the carousel's predicates and mappers read. */
public class CarouselInner {
    public final DefaultCarouselView carouselView;

    public CarouselInner(DefaultCarouselView carouselView) {
        this.carouselView = carouselView;
    }
}
