/*
 * Computes a carousel view's aspect ratio as one dimension resource divided by another, reading
 * the view's resources again on every call to e.
 */
package com.belrorix.camerakit.internal;

import android.content.res.Resources;
import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class CarouselAspectRatio extends KotlinLambda implements NoParamFunction {

    public final DefaultCarouselView carouselView;

    public final int widthResId;

    public final int heightResId;

    @Override
    public final Object e() {
        Resources resources = this.carouselView.getResources();
        // getDimension returns pixel values, so 320 over 180 gives about 1.78; a zero height
        // yields Infinity or NaN rather than an exception.
        return Float.valueOf(resources.getDimension(this.widthResId) / this.carouselView.getResources().getDimension(this.heightResId));
    }

    public CarouselAspectRatio(DefaultCarouselView defaultCarouselView, int i, int i2) {
        super(0);
        this.carouselView = defaultCarouselView;
        this.widthResId = i;
        this.heightResId = i2;
    }
}
