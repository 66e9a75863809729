/*
 * Builds carousel configurations for camera lens carousels and attaches them to an upstream
 * stream, so each emission runs a carousel action with that configuration. Boolean signals are
 * merged with combineLatest, and switchMap rebuilds the decorated upstream whenever any flag
 * changes. Each builder turns its flags into layout and dimension resource ids, a loading
 * indicator style and an item maximum scale of 1.2 or 1.4. The bind methods return
 * PromptSourceFactory lambdas that hold the signals or values until an upstream is supplied.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class CarouselConfigFactory {

	public static final BadgeState zipCarouselSignals(Signal signal, Signal downloadAnimationEnabledSignal, Signal animationMaxScaleSignal, Observable2 observable2) {
		Preconditions3.checkNotNullParameter(signal, "$ngsEnabledSignal");
		Preconditions3.checkNotNullParameter(downloadAnimationEnabledSignal, "$downloadStatesAnimationEnabledSignal");
		Preconditions3.checkNotNullParameter(animationMaxScaleSignal, "$dreamAnimationMaxScaleChangedSignal");
		// TRIPLE_COMBINER packs the three latest values into a LensProperties tuple. switchMap
		// drops the stream built for the previous combination, so only the newest flag values
		// drive the carousel action.
		return Signal.combineLatest(signal, downloadAnimationEnabledSignal, animationMaxScaleSignal, Signals.TRIPLE_COMBINER).switchMap(values -> {
			return applyCarouselState(observable2, (LensProperties) values);
		});
	}

	/**
	 * Reads the tuple in order: first is the ngs flag, second the download-animation flag, third
	 * the max-scale flag. Example: (true, false, true) gives the ngs arbar height, padding and
	 * bottom margin, a SPINNER indicator and a max scale of 1.4.
	 */
	public static final BadgeState applyCarouselState(Observable2 observable2, LensProperties properties) {
		Boolean ngs = (Boolean) properties.first;
		Boolean downloadAnim = (Boolean) properties.second;
		Boolean scale = (Boolean) properties.third;
		LoadingIndicatorStyle spinner = LoadingIndicatorStyle.SPINNER;
		// The value checks run before each Boolean is unboxed, so a null flag fails with its own
		// named message.
		Preconditions3.checkNotNullValue(ngs, "ngsEnabled");
		Integer item;
		Integer bottomP;
		Integer spacing;
		if (ngs) {
			item = R.dimen.lens_camera_carousel_height_for_ngs_arbar;
			bottomP = R.dimen.lens_camera_carousel_bottom_padding_for_ngs_arbar;
			spacing = R.dimen.lens_camera_carousel_view_bottom_margin_for_ngs_arbar;
		} else {
			item = R.dimen.lens_camera_carousel_height_for_lens_collection_mode;
			bottomP = R.dimen.lens_camera_carousel_bottom_padding_for_lens_collection_mode;
			// Lens collection mode sets no bottom margin. A null slot here leaves that value unset
			// in the config.
			spacing = null;
		}
		Integer layout = R.layout.lenses_camera_carousel_item_view_scaling;
		Integer topMargin = R.dimen.lens_camera_carousel_top_margin_scaling;
		Preconditions3.checkNotNullValue(downloadAnim, "downloadStatesAnimationEnabled");
		// The download flag picks PROGRESS; when it is false the style falls back to SPINNER.
		LoadingIndicatorStyle style = downloadAnim.booleanValue() ? LoadingIndicatorStyle.PROGRESS : spinner;
		Preconditions3.checkNotNullValue(observable2, "upstream");
		Preconditions3.checkNotNullValue(scale, "dreamAnimationMaxScaleChanged");
		float maxScale = scale.booleanValue() ? 1.4F : 1.2F;
		CarouselItemScaling scaling = new CarouselItemScaling(R.dimen.lens_camera_carousel_item_size_scaling, R.dimen.lens_camera_carousel_item_offset_scaling, maxScale);
		// The close button is always hidden here and the slide appearance animation is always off,
		// unlike the other builders, which take both flags from signals.
		CarouselConfig config = new CarouselConfig(layout, item, topMargin, bottomP, null, spacing, scaling, null, true, false, style, false, 2704);
		// Only the first doOnEach slot carries the carousel action. The empty consumer and empty
		// action fill the other two, so nothing extra runs there.
		return observable2.doOnEach(new CarouselAction(config), Schedulers.EMPTY_CONSUMER, Schedulers.EMPTY_ACTION);
	}

	/**
	 * Unlike applyCarouselState, when ngs is off all four ngs dimensions stay null rather than
	 * switching to another mode's values. The top margin and the scaling layout are set in both
	 * cases.
	 */
	public static final Observable2 applyCarouselConfig(Observable2 observable2, Boolean ngsEnabled, Boolean isHidden, Boolean downloadAnimationEnabled, Boolean animationMaxScaleChanged, Boolean isSlide) {
		LoadingIndicatorStyle spinner = LoadingIndicatorStyle.SPINNER;
		Preconditions3.checkNotNullValue(ngsEnabled, "ngsEnabled");
		Integer item;
		Integer bottomP;
		Integer posY;
		Integer bottomInset;
		// Example: ngsEnabled=false, isHidden=true, isSlide=false gives a config with only the
		// layout, top margin, scaling and indicator style set, a hidden close button and no slide
		// animation.
		if (ngsEnabled) {
			item = R.dimen.lens_camera_carousel_height_for_ngs_arbar;
			bottomP = R.dimen.lens_camera_carousel_bottom_padding_for_ngs_arbar;
			posY = R.dimen.lens_camera_carousel_view_bottom_margin_for_ngs_arbar;
			bottomInset = R.dimen.lens_camera_carousel_close_button_margin_bottom_for_ngs_arbar;
		} else {
			item = null;
			bottomP = null;
			posY = null;
			bottomInset = null;
		}
		Integer topMargin = R.dimen.lens_camera_carousel_top_margin_scaling;
		Integer layout = R.layout.lenses_camera_carousel_item_view_scaling;
		Preconditions3.checkNotNullValue(downloadAnimationEnabled, "downloadStatesAnimationEnabled");
		LoadingIndicatorStyle style = downloadAnimationEnabled.booleanValue() ? LoadingIndicatorStyle.PROGRESS : spinner;
		Preconditions3.checkNotNullValue(observable2, "upstream");
		Preconditions3.checkNotNullValue(animationMaxScaleChanged, "dreamAnimationMaxScaleChanged");
		float maxScale = animationMaxScaleChanged.booleanValue() ? 1.4F : 1.2F;
		CarouselItemScaling scaling = new CarouselItemScaling(R.dimen.lens_camera_carousel_item_size_scaling, R.dimen.lens_camera_carousel_item_offset_scaling, maxScale);
		Preconditions3.checkNotNullValue(isHidden, "carouselCloseButtonHide");
		boolean hide = isHidden;
		Preconditions3.checkNotNullValue(isSlide, "withSlideAppearanceAnimation");
		boolean slide = isSlide;
		CarouselConfig config = new CarouselConfig(layout, item, topMargin, bottomP, null, posY, scaling, bottomInset, hide, false, style, slide, 528);
		return observable2.doOnEach(new SlideCarouselAction(config), Schedulers.EMPTY_CONSUMER, Schedulers.EMPTY_ACTION);
	}

	public static final BadgeState passThrough(Observable2 observable2) {
		return observable2;
	}

	/**
	 * Merges five flag signals. The combiner itself calls applyCarouselConfig, so each combination
	 * already yields a decorated upstream, and switchMap passes it through unchanged.
	 */
	public static final BadgeState zipAllCarouselSignals(Signal ngsEnabledSignal, Signal isHiddenSignal, Signal downloadAnimationEnabledSignal, Signal animationMaxScaleSignal, Signal isSlideSignal, Observable2 observable2) {
		Preconditions3.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
		Preconditions3.checkNotNullParameter(isHiddenSignal, "$carouselCloseButtonHideSignal");
		Preconditions3.checkNotNullParameter(downloadAnimationEnabledSignal, "$downloadStatesAnimationEnabledSignal");
		Preconditions3.checkNotNullParameter(animationMaxScaleSignal, "$dreamAnimationMaxScaleChangedSignal");
		Preconditions3.checkNotNullParameter(isSlideSignal, "$withSlideAppearanceAnimationSignal");
		return Signal.combineLatest(ngsEnabledSignal, isHiddenSignal, downloadAnimationEnabledSignal, animationMaxScaleSignal, isSlideSignal, (ngsEnabled, isHidden, downloadAnimationEnabled, animationMaxScaleChanged, isSlide) -> applyCarouselConfig(observable2, (Boolean) ngsEnabled, (Boolean) isHidden, (Boolean) downloadAnimationEnabled, (Boolean) animationMaxScaleChanged, (Boolean) isSlide)).switchMap(combined -> {
			return passThrough((Observable2) combined);
		});
	}

	public static final BadgeState passThroughNgs(Observable2 observable2) {
		return observable2;
	}

	/**
	 * Same shape as zipAllCarouselSignals, but each combination is built by
	 * applyNgsCarouselConfig.
	 */
	public static final BadgeState zipNgsCarouselSignals(Signal ngsEnabledSignal, Signal isHiddenSignal, Signal downloadAnimationEnabledSignal, Signal animationMaxScaleSignal, Signal isSlideSignal, Observable2 observable2) {
		Preconditions3.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
		Preconditions3.checkNotNullParameter(isHiddenSignal, "$carouselCloseButtonHideSignal");
		Preconditions3.checkNotNullParameter(downloadAnimationEnabledSignal, "$downloadStatesAnimationEnabledSignal");
		Preconditions3.checkNotNullParameter(animationMaxScaleSignal, "$dreamAnimationMaxScaleChangedSignal");
		Preconditions3.checkNotNullParameter(isSlideSignal, "$withSlideAppearanceAnimationSignal");
		return Signal.combineLatest(ngsEnabledSignal, isHiddenSignal, downloadAnimationEnabledSignal, animationMaxScaleSignal, isSlideSignal, (ngsEnabled, isHidden, downloadAnimationEnabled, animationMaxScaleChanged, isSlide) -> applyNgsCarouselConfig(observable2, (Boolean) ngsEnabled, (Boolean) isHidden, (Boolean) downloadAnimationEnabled, (Boolean) animationMaxScaleChanged, (Boolean) isSlide)).switchMap(combined -> {
			return passThroughNgs((Observable2) combined);
		});
	}

	/**
	 * When ngs is off this builder falls back to the reply dimensions and a reply close-button
	 * margin, with no bottom margin. It never sets a top margin, in either case.
	 */
	public static final Observable2 applyNgsCarouselConfig(Observable2 observable2, Boolean ngsEnabled, Boolean isHidden, Boolean downloadAnimationEnabled, Boolean animationMaxScaleChanged, Boolean isSlide) {
		LoadingIndicatorStyle spinner = LoadingIndicatorStyle.SPINNER;
		Preconditions3.checkNotNullValue(ngsEnabled, "ngsEnabled");
		Integer item;
		Integer bottomP;
		Integer posY;
		Integer bottomInset;
		if (ngsEnabled) {
			item = R.dimen.lens_camera_carousel_height_for_ngs_arbar;
			bottomP = R.dimen.lens_camera_carousel_bottom_padding_for_ngs_arbar;
			posY = R.dimen.lens_camera_carousel_view_bottom_margin_for_ngs_arbar;
			bottomInset = R.dimen.lens_camera_carousel_close_button_margin_bottom_for_ngs_arbar;
		} else {
			item = R.dimen.lens_camera_carousel_height_for_reply;
			bottomP = R.dimen.lens_camera_carousel_bottom_padding_for_reply;
			bottomInset = R.dimen.lens_camera_carousel_close_button_margin_bottom_for_reply;
			posY = null;
		}
		Integer layout = R.layout.lenses_camera_carousel_item_view_scaling;
		Preconditions3.checkNotNullValue(downloadAnimationEnabled, "downloadStatesAnimationEnabled");
		LoadingIndicatorStyle style = downloadAnimationEnabled.booleanValue() ? LoadingIndicatorStyle.PROGRESS : spinner;
		Preconditions3.checkNotNullValue(observable2, "upstream");
		Preconditions3.checkNotNullValue(animationMaxScaleChanged, "dreamAnimationMaxScaleChanged");
		float maxScale = animationMaxScaleChanged.booleanValue() ? 1.4F : 1.2F;
		CarouselItemScaling scaling = new CarouselItemScaling(R.dimen.lens_camera_carousel_item_size_scaling, R.dimen.lens_camera_carousel_item_offset_scaling, maxScale);
		Preconditions3.checkNotNullValue(isHidden, "carouselCloseButtonHide");
		boolean hide = isHidden;
		Preconditions3.checkNotNullValue(isSlide, "withSlideAppearanceAnimation");
		boolean slide = isSlide;
		CarouselConfig config = new CarouselConfig(layout, item, null, bottomP, null, posY, scaling, bottomInset, hide, false, style, slide, 532);
		return observable2.doOnEach(new NgsCarouselAction(config), Schedulers.EMPTY_CONSUMER, Schedulers.EMPTY_ACTION);
	}

	/**
	 * Holds the caller's resource ids and styles in a lambda. No config is built until an upstream
	 * is given.
	 */
	public static PromptSourceFactory bindCarouselAnimation(Integer item, Integer bottomP, Integer spacing, Integer scaleX, Integer posY, boolean slide, LoadingIndicatorStyle downloadStyle, boolean animationMaxScale) {
		return upstream -> applyDownloadAnimation(item, bottomP, spacing, scaleX, animationMaxScale, posY, slide, downloadStyle, upstream);
	}

	/**
	 * Unlike the other builders, most ids come from the caller instead of fixed dimensions. The
	 * close button is never hidden, and the caller's slide value goes into the tenth constructor
	 * argument.
	 */
	public static final BadgeState applyDownloadAnimation(Integer item, Integer bottomP, Integer spacing, Integer scaleX, boolean animationMaxScale, Integer posY, boolean slide, LoadingIndicatorStyle downloadStyle, Observable2 upstream) {
		Preconditions3.checkNotNullParameter(downloadStyle, "$downloadAnimationType");
		Integer layout = R.layout.lenses_camera_carousel_item_view_scaling;
		Preconditions3.checkNotNullValue(upstream, "upstream");
		// A true flag gives a max item scale of 1.4, otherwise 1.2. The same rule is used in every
		// builder here.
		float maxScale = animationMaxScale ? 1.4F : 1.2F;
		CarouselItemScaling scaling = new CarouselItemScaling(R.dimen.lens_camera_carousel_item_size_scaling, R.dimen.lens_camera_carousel_item_offset_scaling, maxScale);
		CarouselConfig config = new CarouselConfig(layout, item, bottomP, spacing, scaleX, null, scaling, posY, false, slide, downloadStyle, false, 2336);
		return upstream.doOnEach(new DownloadCarouselAction(config), Schedulers.EMPTY_CONSUMER, Schedulers.EMPTY_ACTION);
	}

	/**
	 * The returned factory defers zipCarouselSignals. The signals are merged only when the factory
	 * is applied to an upstream.
	 */
	public static PromptSourceFactory bindCarouselSignalsSource(Signal ngsEnabledSignal, Signal stateChanged, Signal animationMaxScale) {
		Preconditions3.checkNotNullParameter(stateChanged, "downloadStatesAnimationEnabledSignal");
		Preconditions3.checkNotNullParameter(animationMaxScale, "dreamAnimationMaxScaleChangedSignal");
		return upstream -> zipCarouselSignals(ngsEnabledSignal, stateChanged, animationMaxScale, upstream);
	}

	/**
	 * lensSignal is passed as the fifth signal, so zipAllCarouselSignals casts its values to
	 * Boolean and uses them as the slide-animation flag.
	 */
	public static PromptSourceFactory bindCarouselSignalsWithUpstream(Signal ngsEnabledSignal, Signal isHidden, Signal stateChanged, Signal animationMaxScale, final LensSignal lensSignal) {
		Preconditions3.checkNotNullParameter(isHidden, "carouselCloseButtonHideSignal");
		Preconditions3.checkNotNullParameter(stateChanged, "downloadStatesAnimationEnabledSignal");
		Preconditions3.checkNotNullParameter(animationMaxScale, "dreamAnimationMaxScaleChangedSignal");
		return upstream -> zipAllCarouselSignals(ngsEnabledSignal, isHidden, stateChanged, animationMaxScale, lensSignal, upstream);
	}

	/**
	 * Wiring matches bindCarouselSignalsWithUpstream, but it feeds zipNgsCarouselSignals, so the
	 * carousel uses reply dimensions when ngs is off.
	 */
	public static PromptSourceFactory bindNgsCarouselSignals(Signal ngsEnabledSignal, Signal isHidden, Signal stateChanged, Signal animationMaxScale, final LensSignal lensSignal) {
		Preconditions3.checkNotNullParameter(isHidden, "carouselCloseButtonHideSignal");
		Preconditions3.checkNotNullParameter(stateChanged, "downloadStatesAnimationEnabledSignal");
		Preconditions3.checkNotNullParameter(animationMaxScale, "dreamAnimationMaxScaleChangedSignal");
		return upstream -> zipNgsCarouselSignals(ngsEnabledSignal, isHidden, stateChanged, animationMaxScale, lensSignal, upstream);
	}
}
