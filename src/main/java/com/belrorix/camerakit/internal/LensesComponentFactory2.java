/*
 * Starts a LensesComponentBuilder for the given app component with every other setting filled with
 * a default. The defaults are an empty lenses source, configuration consumers that do nothing, a
 * disabled signal emitting false, an enabled signal emitting true, a false default flag and a
 * no-op scheduler. The builder is returned without being built.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import unnamed.*;

public abstract class LensesComponentFactory2 {

	public static LensesComponentBuilder create(AppComponent2 appComponent) {
		// read for its class-initialization side effect
		int marker = LensesModule.MARKER;
		LensesComponentBuilder lensesComponentBuilder = new LensesComponentBuilder();
		lensesComponentBuilder.appComponent = appComponent;
		lensesComponentBuilder.lensesSource = EmptyStream.INSTANCE;
		// Each configuration slot receives one of the empty configure methods below, so a section
		// left unconfigured has no changes applied to its Configuration.
		Consumer processorConfiguration = (Consumer<LensesComponent.Processor.Configuration>)LensesComponentFactory2::configureProcessor;
		lensesComponentBuilder.processorConfiguration = processorConfiguration;
		Consumer carouselConfiguration = (Consumer<LensesComponent.Carousel.Configuration>)LensesComponentFactory2::configureCarousel;
		lensesComponentBuilder.carouselConfiguration = carouselConfiguration;
		Consumer cacheConfiguration = (Consumer<LensesComponent.Cache.Configuration>)LensesComponentFactory2::configureCache;
		lensesComponentBuilder.cacheConfiguration = cacheConfiguration;
		Consumer hintsConfiguration = (Consumer<LensesComponent.Hints.Configuration>)LensesComponentFactory2::configureHints;
		lensesComponentBuilder.hintsConfiguration = hintsConfiguration;
		Consumer loadingOverlayConfiguration = (Consumer<LensesComponent.LoadingOverlay.Configuration>)LensesComponentFactory2::configureLoadingOverlay;
		lensesComponentBuilder.loadingOverlayConfiguration = loadingOverlayConfiguration;
		Consumer mediaPickerConfiguration = (Consumer<LensesComponent.MediaPicker.Configuration>)LensesComponentFactory2::configureMediaPicker;
		lensesComponentBuilder.mediaPickerConfiguration = mediaPickerConfiguration;
		// The same FALSE value backs both the disabled signal and defaultFlag.
		Boolean disabled = Boolean.FALSE;
		lensesComponentBuilder.disabledSignal = Observable2.just(disabled);
		lensesComponentBuilder.enabledSignal = Observable2.just(Boolean.TRUE);
		lensesComponentBuilder.defaultFlag = disabled;
		lensesComponentBuilder.scheduler = NoOpScheduler.INSTANCE;

		return lensesComponentBuilder;
	}

	/**
	 * This method and the five below leave their configuration untouched; they are the defaults
	 * installed by create.
	 */
	public static final void configureCache(LensesComponent.Cache.Configuration configuration) {
	}

	public static final void configureCarousel(LensesComponent.Carousel.Configuration configuration) {
	}

	public static final void configureHints(LensesComponent.Hints.Configuration configuration) {
	}

	public static final void configureLoadingOverlay(LensesComponent.LoadingOverlay.Configuration configuration) {
	}

	public static final void configureMediaPicker(LensesComponent.MediaPicker.Configuration configuration) {
	}

	public static final void configureProcessor(LensesComponent.Processor.Configuration configuration) {
	}
}
