/*
 * Returns the carousel's width dimension divided by its height dimension, reading both resources
 * again on every invoke.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class DimensionRatioFunction extends AbstractLambda implements ResultSupplier {
    public final CycledCarouselView carousel;
    public final int widthRes;
    public final int heightRes;

    @Override
    public final Object invoke() {
        // Float division, so a height dimension of zero gives Infinity or NaN instead of an
        // exception; the result is returned boxed.
        return this.carousel.getResources().getDimension(this.widthRes) / this.carousel.getResources().getDimension(this.heightRes);
    }

    public DimensionRatioFunction(CycledCarouselView carouselView, int widthRes, int heightRes) {
        super(0);
        this.carousel = carouselView;
        this.widthRes = widthRes;
        this.heightRes = heightRes;
    }
}
