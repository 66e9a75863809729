/*
 * When invoked, updates the held carousel with a ModelUpdate built from the stored lens model and
 * false, passing true as the second argument, then returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;
import unnamed.*;

public final class CarouselRefreshTask extends LambdaBase implements ValueSupplier {
    public final DefaultCarouselView carousel;
    public final LensModel scope;

    public CarouselRefreshTask(DefaultCarouselView defaultCarouselView, LensModel lensModel) {
        super(0);
        this.carousel = defaultCarouselView;
        this.scope = lensModel;
    }

    @Override
    public final Object invoke() {
        this.carousel.update(new ModelUpdate(this.scope, false), true);
        return Unit2.INSTANCE;
    }
}
