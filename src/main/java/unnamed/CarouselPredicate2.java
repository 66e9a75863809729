/*
 * A predicate that ignores its argument and passes only while DefaultCarouselView reports the
 * outer object's carousel view as active.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class CarouselPredicate2<T> implements Predicate2 {
    public final CarouselInner outer;

    public CarouselPredicate2(CarouselInner outer) {
        this.outer = outer;
    }

    @Override
    public final boolean test(Object obj) {
        return DefaultCarouselView.isActive(this.outer.carouselView);
    }
}
