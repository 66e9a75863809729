/*
 * Maps a pair of two Boolean flags to carousel layout parameters and applies them to the upstream
 * fixed at construction. The second flag picks between two sets of height and padding dimens. The
 * first flag decides whether the scaling item layout, top margin and ScalingAnimation are set or
 * left null. Each input pair yields a new mapped stream from the same upstream.
 */
package unnamed;

public final class CarouselLayoutMapper2<T, R> implements ThrowingFunction {
    public final Observable2 upstream;

    public CarouselLayoutMapper2(Observable2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object apply(Object value) {
        // Both halves are cast and unboxed, so a null in either half throws NullPointerException.
        Pair2 pair = (Pair2) value;
        Boolean scaling = (Boolean) pair.first;
        Integer height;
        Integer bottomPadding;
        Integer viewBottomMargin;
        Integer viewBottomPadding;
        // When the second flag is true, the ngs_arbar dimens are used, including the two
        // view-bottom values. When it is false, the lens-collection-mode height and bottom padding
        // are used and the view-bottom values stay null.
        if ((Boolean) pair.second) {
            height = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_height_for_ngs_arbar;
            bottomPadding = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_bottom_padding_for_ngs_arbar;
            viewBottomMargin = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_view_bottom_margin_for_ngs_arbar;
            viewBottomPadding = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_view_bottom_padding_for_ngs_arbar_batch;
        } else {
            height = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_height_for_lens_collection_mode;
            bottomPadding = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_bottom_padding_for_lens_collection_mode;
            viewBottomMargin = null;
            viewBottomPadding = null;
        }

        Integer topMargin;
        ScalingAnimation scalingAnimation;
        Integer itemLayout;
        // Example: a pair of (true, false) gives the lens-collection height and bottom padding,
        // null view margins, and the scaling item layout, top margin and animation.
        if (scaling) {
            itemLayout = com.belrorix.lenses.core.camera.R.layout.lenses_camera_carousel_item_view_scaling;
            topMargin = com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_top_margin_scaling;
            scalingAnimation = new ScalingAnimation(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_item_size_scaling,
                    com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_item_offset_scaling);
        } else {
            itemLayout = null;
            topMargin = null;
            scalingAnimation = null;
        }

        // The true and false literals are passed as fixed values whatever the flags are; only the
        // dimen, layout and animation arguments vary.
        Observable2 source = this.upstream;
        // 1296 is the mask of arguments left at their defaults.
        CarouselLayoutParams params = new CarouselLayoutParams(itemLayout, height, topMargin, bottomPadding, null, viewBottomMargin, viewBottomPadding, scalingAnimation, null, true, false, 1296);
        return source.mapState(new CarouselLayoutAction(params));
    }
}
