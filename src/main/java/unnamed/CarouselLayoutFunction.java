/*
 * Combines two Boolean inputs into a CarouselLayoutConfig of resource ids and wraps it in a
 * CarouselLayoutAction handed to source.c, whose result is returned. o2 chooses between the arbar
 * and reply dimension sets, and o1 decides whether a scaling item layout and a ScalingAnimation
 * are included.
 */
package unnamed;

public final class CarouselLayoutFunction<T1, T2, R> implements RxBiFunction {
   public final BridgedObservable source;

   public CarouselLayoutFunction(BridgedObservable source) {
      this.source = source;
   }

   @Override
   public final Object a(Object o1, Object o2) {
		ScalingAnimation scalingAnimation;
		Integer layout;
		// o2 must be a non-null Boolean: another type fails the cast and null fails at
		// booleanValue.
		Boolean isArbar = (Boolean)o2;
		Integer carouselHeight;
		Integer bottomPadding;
		// Only the arbar branch sets these two, so for reply they reach the config as null.
		Integer viewBottomMargin = null;
		Integer viewBottomPadding = null;
		Integer closeButtonMarginBottom;
		if (isArbar.booleanValue()) {
			carouselHeight = Integer.valueOf(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_height_for_ngs_arbar);
			bottomPadding = Integer.valueOf(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_bottom_padding_for_ngs_arbar);
			viewBottomMargin = Integer.valueOf(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_view_bottom_margin_for_ngs_arbar);
			viewBottomPadding = Integer.valueOf(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_view_bottom_padding_for_ngs_arbar_batch);
			closeButtonMarginBottom = Integer.valueOf(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_close_button_margin_bottom_for_ngs_arbar);
		} else {
			carouselHeight = Integer.valueOf(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_height_for_reply);
			bottomPadding = Integer.valueOf(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_bottom_padding_for_reply);
			closeButtonMarginBottom = Integer.valueOf(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_close_button_margin_bottom_for_reply);
		}

		boolean isScaling = (Boolean)o1;
		// Without scaling, both layout and scalingAnimation stay null in the config.
		if (isScaling) {
			layout = Integer.valueOf(com.belrorix.lenses.core.camera.R.layout.lenses_camera_carousel_item_view_scaling);
			scalingAnimation = new ScalingAnimation(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_item_size_scaling, com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_item_offset_scaling);
		} else {
			layout = null;
			scalingAnimation = null;
		}

		// The third and fifth config arguments are null in both branches.
		return this.source.c(new CarouselLayoutAction(new CarouselLayoutConfig(layout, carouselHeight, (Integer)null, bottomPadding, (Integer)null, viewBottomMargin, viewBottomPadding, scalingAnimation, closeButtonMarginBottom, false, false, 1556)));
   }
}
