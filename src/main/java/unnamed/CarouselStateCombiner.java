/*
 * Turns two boolean flags into an observable of carousel layout settings. When neither flag is
 * set, the stored source is returned as is. Otherwise the source is mapped with a
 * CarouselLayoutConfig whose resource ids come from the flags that are on. Both flags may be on at
 * once, and then the config carries both sets of ids.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CarouselStateCombiner<T1, T2, R> implements BiFunction2 {
    public final Observable2 source;

    public CarouselStateCombiner(Observable2 observable2) {
        this.source = observable2;
    }

    @Override
    public final Object combine(Object scalingFlag, Object ngsEnabled) {
        // The first argument is the scaling flag and the second the AR bar flag; both must be
        // non-null, since unboxing a null Boolean at the next test throws NullPointerException.
        Boolean bool = (Boolean) ngsEnabled;
        Boolean scaling = (Boolean) scalingFlag;
        if (!scaling && !bool) {
            return this.source;
        }
        Integer carouselHeight;
        Integer carouselBottomPadding;
        Integer viewBottomMargin;
        Integer viewBottomPadding;
        Integer closeButtonBottomMargin;
        boolean ngsArBar;
        // The AR bar dimensions are filled only for this flag; with it off, all five stay null and
        // ngsArBar is false.
        if (bool) {
            carouselHeight = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_height_for_ngs_arbar;
            carouselBottomPadding = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_bottom_padding_for_ngs_arbar;
            viewBottomMargin = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_view_bottom_margin_for_ngs_arbar;
            viewBottomPadding = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_view_bottom_padding_for_ngs_arbar_batch;
            closeButtonBottomMargin = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_close_button_margin_bottom_for_ngs_arbar;
            ngsArBar = true;
        } else {
            carouselHeight = null;
            carouselBottomPadding = null;
            viewBottomMargin = null;
            viewBottomPadding = null;
            closeButtonBottomMargin = null;
            ngsArBar = false;
        }
        Integer carouselLayout;
        ScalingAnimation scalingAnimation;
        Integer topMargin;
        // Example: scaling true and AR bar false gives the scaling layout, top margin and item
        // animation, with the five AR bar fields null.
        if (scaling) {
            topMargin = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_top_margin_scaling;
            carouselLayout = com.belrorix.lenses.core.camera.R.layout.lenses_camera_carousel_item_view_scaling;
            scalingAnimation = new ScalingAnimation(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_item_size_scaling,
                    com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_item_offset_scaling);
        } else {
            carouselLayout = null;
            topMargin = null;
            scalingAnimation = null;
        }
        // The trailing false and 1040 are passed unchanged for every flag combination.
        return this.source.map(new CarouselConfigMapper(new CarouselLayoutConfig(carouselLayout, carouselHeight, topMargin, carouselBottomPadding, null, viewBottomMargin, viewBottomPadding, scalingAnimation, closeButtonBottomMargin, ngsArBar, false, 1040)));
    }
}
