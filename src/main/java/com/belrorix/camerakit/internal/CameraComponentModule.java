/*
 * Assembles the camera screen's optional UI pieces: the AR bar, explorer hint, lens carousel with
 * snappables, debug view, info card button, lens button, explorer button, loading overlays and
 * touch handler. The inputs are injected reactive streams, layout configuration and flags, and
 * small static helpers serve as the map, filter and combine steps inside those streams. Each
 * factory first checks its reference arguments by name and emits a trace message. It then either
 * binds a view builder to a lazily inflated view stub and pairs it with the camera use case on the
 * default scheduler, or returns an empty placeholder when the layout or a flag turns the piece
 * off. Most factories wrap their result in a NamedBuilder whose label matches the traced name. No
 * state is kept between calls: every call creates its own subjects and builders.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import com.belrorix.camerakit.R;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import unnamed.*;

/**
 * Declared abstract and holding only static members, so it serves as a namespace of factory
 * functions rather than something to instantiate.
 */
public abstract class CameraComponentModule {
    /**
     * Builds the AR bar when arBarEnabled is true; otherwise the label wraps EmptyCarouselView, so
     * callers get a NamedBuilder in every case. Parameters such as cameraLifecycle and
     * alwaysOnCarouselEnabled are checked here even though no branch below reads them.
     */
    public static final NamedBuilder buildArBar(
        CameraComponent component,
        boolean arBarEnabled,
        Observable2 arBarStub,
        Observable2 viewGroup,
        Observable2 arBarHideSignal,
        CameraScanUseCase cameraScanUseCase,
        ContentSource cameraLensSourceUseCase,
        CameraExplorerUseCase cameraExplorerUseCase,
        Observable2 cameraScreenZones,
        CameraArBarSessionUseCase cameraArBarSessionUseCase,
        ExplorerHideSignalProvider explorerHideSignalProvider,
        Observable2 translucentSignal,
        QualifiedSchedulers qualifiedSchedulers,
        Observable2 scanTrayScanEnabled,
        Observable2 colorSpecObservable,
        ArBarOnboardingConfigurationProvider arBarOnboardingConfigurationProvider,
        SingleParamFunction arBarTooltipInflater,
        boolean arBarOverrideVisible,
        Signal arBarShoppingMode,
        Signal alwaysOnCarouselEnabled,
        Observable2 cameraLifecycle
    ) {
        // Every reference argument is checked under its own name before any stream or builder is
        // created, so a failing check leaves nothing half-wired.
        Preconditions3.checkParameter(component, "component");
        Preconditions3.checkParameter(arBarStub, "arBarStub");
        Preconditions3.checkParameter(viewGroup, "viewGroup");
        Preconditions3.checkParameter(arBarHideSignal, "arBarHideSignal");
        Preconditions3.checkParameter(cameraScanUseCase, "cameraScanUseCase");
        Preconditions3.checkParameter(cameraLensSourceUseCase, "cameraLensSourceUseCase");
        Preconditions3.checkParameter(cameraExplorerUseCase, "cameraExplorerUseCase");
        Preconditions3.checkParameter(cameraScreenZones, "cameraScreenZones");
        Preconditions3.checkParameter(cameraArBarSessionUseCase, "cameraArBarSessionUseCase");
        Preconditions3.checkParameter(explorerHideSignalProvider, "explorerHideSignalProvider");
        Preconditions3.checkParameter(translucentSignal, "translucentSignal");
        Preconditions3.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions3.checkParameter(scanTrayScanEnabled, "scanTrayScanEnabled");
        Preconditions3.checkParameter(colorSpecObservable, "colorSpecObservable");
        Preconditions3.checkParameter(arBarOnboardingConfigurationProvider, "arBarOnboardingConfigurationProvider");
        Preconditions3.checkParameter(arBarTooltipInflater, "arBarTooltipInflater");
        Preconditions3.checkParameter(arBarShoppingMode, "arBarShoppingMode");
        Preconditions3.checkParameter(alwaysOnCarouselEnabled, "alwaysOnCarouselEnabled");
        Preconditions3.checkParameter(cameraLifecycle, "cameraLifecycle");
        // The traced label is the same string used for the NamedBuilder at the end of the method,
        // which ties trace output to the returned builder.
        String message = Preconditions3.concat(
            Preconditions3.concat("#provide", "CameraComponent.Module#arBarBuilder"), "LOOK:");
        Traces.INSTANCE.trace(message);
        ComponentBuilder result;
        // The catch rethrows the same Throwable, so any failure while wiring reaches the caller
        // unchanged and no placeholder is substituted.
        try {
            Preconditions3.concat(arBarEnabled, "arBarBuilder, enabled=");
            if (arBarEnabled) {
                // This extra hide source starts from EmptyStream.INSTANCE, keeps only
                // BaseSubscriptionFeature items and maps each one to Unit2.INSTANCE through
                // toUnitValue, so it can be merged with the other hide signals below.
                ObserverWrapper hideEveryFrame = EmptyStream.INSTANCE
                    .ofType(BaseSubscriptionFeature.class)
                    .map(value -> toUnitValue((BaseSubscriptionFeature) value));
                // The builder is bound to the component and to the stub that will hold the AR bar
                // view; every field set below configures this one builder.
                ArBarViewBuilder arBarBinder = ArBarViews.builder(component).withStub(arBarStub);
                arBarBinder.hideSignal = arBarHideSignal;
                arBarBinder.screenZones = ScreenZoneSignals.primaryZones(cameraScreenZones);
                // The merge result is stored in both mergedHideSignal and hideSignals through a
                // chained assignment, so both fields refer to the same combined stream.
                arBarBinder.mergedHideSignal = arBarBinder.hideSignals = arBarBinder.hideSignals.mergeWith(hideEveryFrame);
                // The hint view is inflated lazily from its stub inside viewGroup, with no
                // scheduler passed as the third argument.
                arBarBinder.hintView = ViewStubs.lazyView(R.id.lenses_camera_ar_bar_hint_view_stub, viewGroup, null);
                // The provider must actually be a ControlsPresenter; any other implementation
                // makes this cast throw ClassCastException when the AR bar is enabled.
                arBarBinder.explorerHideSignal = ((ControlsPresenter) explorerHideSignalProvider).explorerHideSignal;
                // The same applies here: cameraScanUseCase must be a DefaultCameraScanUseCase, or
                // the cast fails before the builder is finished.
                arBarBinder.scanConsumer = ScanConsumers.fromUseCase((DefaultCameraScanUseCase) cameraScanUseCase);
                arBarBinder.translucentSignal = translucentSignal;
                arBarBinder.colorSpecObservable = colorSpecObservable;
                arBarBinder.onboardingConfigurationProvider = arBarOnboardingConfigurationProvider;
                arBarBinder.tooltipInflater = arBarTooltipInflater;
                arBarBinder.shoppingMode = arBarShoppingMode;
                // overrideVisible is only written when the flag is true; with false the field
                // keeps whatever default the builder holds, rather than being set to FALSE.
                if (arBarOverrideVisible) {
                    arBarBinder.overrideVisible = Boolean.TRUE;
                }
                CameraUseCase cameraUseCase = component.getCameraUseCase();
                ExecutorSchedulerWrapper schedulerSupplier = qualifiedSchedulers.defaultScheduler();
                // These checks run on values fetched from the component and the scheduler set, not
                // on arguments, so a component returning null fails here rather than inside the
                // wrapper.
                Preconditions3.checkParameter(cameraUseCase, "<this>");
                Preconditions3.checkParameter(schedulerSupplier, "scheduler");
                // The wrapper pairs the camera use case with the default scheduler, so the AR bar
                // component receives camera state on that scheduler.
                CameraUseCaseWrapper syncUseCase = new CameraUseCaseWrapper(cameraUseCase, schedulerSupplier);
                // Besides the wrapped use case, the component builder gets the lens source,
                // explorer, session and scan use cases, plus the scan-tray stream.
                result = new ArBarComponentBuilder(arBarBinder, syncUseCase, cameraLensSourceUseCase,
                    cameraExplorerUseCase, cameraArBarSessionUseCase, cameraScanUseCase, scanTrayScanEnabled);
            } else {
                // A disabled AR bar resolves to the shared EmptyCarouselView placeholder instead
                // of null.
                result = EmptyCarouselView.INSTANCE;
            }
        } catch (Throwable e) {
            throw e;
        }
        return new NamedBuilder("CameraComponent.Module#arBarBuilder", result);
    }

    /**
     * Maps a lens state to the lens it refers to: LensTagged and LensApplied yield their lensId,
     * and every other state, including null (instanceof is false for null), yields
     * EmptyLensId.INSTANCE. For example, a LensApplied with id A gives A.
     * buildLensLoadingStateOverlay feeds camera states through it; lensIdOf below has the same
     * logic.
     */
    public static final LensId lensLoadingStatusSource(LensState viewState) {
        if (viewState instanceof LensTagged) {
            return ((LensTagged) viewState).lensId;
        } else if (viewState instanceof LensApplied) {
            return ((LensApplied) viewState).lensId;
        } else {
            return EmptyLensId.INSTANCE;
        }
    }

    /**
     * Builds the explorer hint only when the layout names a stub for it; without one the result is
     * the EmptyCarouselView placeholder.
     */
    public static final NamedBuilder buildExplorerHint(
        CameraComponent component,
        Observable2 viewGroupProvider,
        Observable2 cameraScreenZones,
        LayoutConfiguration layoutConfiguration,
        ExplorerHideSignalProvider explorerHideSignalProvider,
        CameraExplorerUseCase cameraExplorerUseCase,
        ChannelFactory2 configurationRepository
    ) {
        Preconditions3.checkParameter(component, "component");
        Preconditions3.checkParameter(viewGroupProvider, "viewGroupProvider");
        Preconditions3.checkParameter(cameraScreenZones, "cameraScreenZones");
        Preconditions3.checkParameter(layoutConfiguration, "layoutConfiguration");
        Preconditions3.checkParameter(explorerHideSignalProvider, "explorerHideSignalProvider");
        Preconditions3.checkParameter(cameraExplorerUseCase, "cameraExplorerUseCase");
        Preconditions3.checkParameter(configurationRepository, "configurationRepository");
        String message = Preconditions3.concat(
            Preconditions3.concat("#provide", "CameraComponent.Module#attachExplorerHintToCamera"), "LOOK:");
        Traces.INSTANCE.trace(message);
        ComponentBuilder result;
        try {
            // A null Number means the layout has no explorer hint, and this null is what selects
            // the empty placeholder at the end.
            Number explorerHintViewStubId = layoutConfiguration.explorerHintViewStubIdRes;
            ComponentBuilder hintBuilder = null;
            if (explorerHintViewStubId != null) {
                int viewStubId = explorerHintViewStubId.intValue();
                // The builder first receives neutral defaults (INITIAL mode, EmptyStream hide,
                // Rect2.ZERO zones); some of them are then replaced below.
                ExplorerHintViewBuilder builder = new ExplorerHintViewBuilder();
                builder.parent = component;
                builder.component = component;
                builder.mode = Observable2.just((Object) ExplorerHintMode.INITIAL);
                builder.hideSignal = EmptyStream.INSTANCE;
                builder.zones = Observable2.just(Rect2.ZERO);
                // This assignment replaces the Rect2.ZERO default: the zones become the
                // ExplorerHintZone items of cameraScreenZones, each passed through
                // unimplementedZone.
                builder.zones = cameraScreenZones.ofType(ExplorerHintZone.class)
                    .map(value -> unimplementedZone((ExplorerHintZone) value));
                // The hide signal is replaced by the presenter's hintHideSignal, which again
                // requires explorerHideSignalProvider to be a ControlsPresenter.
                builder.hideSignal = ((ControlsPresenter) explorerHideSignalProvider).hintHideSignal;
                // The view is built over a lazily inflated stub, so the hint's layout is only
                // inflated when the lazy view is first used.
                ExplorerHintViewComponent hintView = builder.build(ViewStubs.lazyView(viewStubId, viewGroupProvider, null));
                // The binding connects the explorer use case to the built hint view; it is this
                // binding, not the view, that CameraUseCaseBuilder receives.
                ExplorerHintBinding binding = new ExplorerHintBinding(cameraExplorerUseCase, hintView);
                ExecutorSchedulerWrapper scheduler = component.getQualifiedSchedulers().defaultScheduler();
                Preconditions3.checkParameter(scheduler, "scheduler");
                CameraUseCase cameraUseCase = component.getCameraUseCase();
                // CameraUseCaseBuilder joins the camera use case, the hint binding and the default
                // scheduler; hintBuilder stays null only when no stub id was configured.
                hintBuilder = new CameraUseCaseBuilder(cameraUseCase, binding, scheduler);
            }
            result = hintBuilder == null ? EmptyCarouselView.INSTANCE : hintBuilder;
        } catch (Throwable e) {
            throw e;
        }
        return new NamedBuilder("CameraComponent.Module#attachExplorerHintToCamera", result);
    }

    /**
     * Builds the lens carousel and the snappables start button as one unit. The carousel is built
     * unless carouselViewConfiguration equals NONE; the snappables are built when a snappables
     * stub id exists. If neither applies, the result is EmptyCarouselView. Three subjects created
     * here are read by the carousel or snappables builders, and CarouselLensUseCase receives
     * consumers that feed them.
     */
    public static final NamedBuilder buildCarouselAndSnappables(
        LensModelBuilder2 lensModelBuilder2,
        QualifiedSchedulers qualifiedSchedulers,
        LayoutConfiguration layoutConfiguration,
        boolean isCompact,
        Observable2 carouselCloseButtonHideSignal,
        boolean isLarge,
        boolean useFlagC,
        boolean unusedFlag,
        Observable2 carouselHideSignal,
        Observable2 viewGroupProvider,
        BitmojiLensInteractor bitmojiLensInteractor,
        BackPressInteractor backPressInteractor,
        Observable2 cameraLifecycle,
        Observable2 cameraAverageFps,
        Observable2 cameraScreenZones,
        Observable2 startButtonHideSignal,
        Observable2 startButtonLoadingSingal,
        Observable2 startButtonStub,
        Observable2 lockedButtonStub,
        Observable2 loadingOverlay,
        Consumer2 controlAppearanceConsumer,
        LensStatisticsRepository lensStatisticsRepository,
        ExternalImagesRepository externalImagesRepository,
        LensDownloadStatusProvider lensDownloadStatusProvider,
        Observable2 lensesListTransformer,
        MessageLiteExtension lensLocker,
        LensEventMarker lensSocialUnlocker,
        ContentSource cameraLensSourceUseCase,
        ProcessorFactory2 cameraCaptureUseCase,
        CameraCustomActionUseCase cameraCustomActionUseCase,
        Observable2 infoButtonHideSignal,
        ExplorerHideSignalProvider explorerHideSignalProvider,
        Observable2 arCoreAvailability,
        Observable2 carouselBottomPaddingPxObservable,
        CarouselViewTransformer carouselViewTransformer,
        boolean isSnappableEnabled,
        boolean useFlagA,
        boolean useBundledLensesAlways,
        boolean useFlagB,
        Observable2 bundledLensesMode,
        Observable2 showMediaPickerInsteadOfImagePicker,
        Observable2 externalControlAppearance,
        CameraComponentState cameraCarouselCustomActionComponent,
        we4 lensWidgets,
        Map attachLayoutPlacementTo,
        LensContentDescriptionProvider lensContentDescriptionProvider,
        Observable2 scanTrayScanEnabled,
        CameraLensCollectionsUseCase cameraLensCollectionsUseCase,
        Observable2 bitmojiPopupHideSignal,
        boolean useFlagD,
        Signal alwaysOnCarouselEnabled
    ) {
        // Checks run in declaration order over the reference arguments; the primitive flags cannot
        // be null and are not checked.
        Preconditions3.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions3.checkParameter(layoutConfiguration, "layoutConfiguration");
        Preconditions3.checkParameter(carouselCloseButtonHideSignal, "carouselCloseButtonHideSignal");
        Preconditions3.checkParameter(carouselHideSignal, "carouselHideSignal");
        Preconditions3.checkParameter(viewGroupProvider, "viewGroupProvider");
        Preconditions3.checkParameter(bitmojiLensInteractor, "bitmojiLensInteractor");
        Preconditions3.checkParameter(backPressInteractor, "backPressInteractor");
        Preconditions3.checkParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions3.checkParameter(cameraAverageFps, "cameraAverageFps");
        Preconditions3.checkParameter(cameraScreenZones, "cameraScreenZones");
        Preconditions3.checkParameter(startButtonHideSignal, "startButtonHideSignal");
        Preconditions3.checkParameter(startButtonLoadingSingal, "startButtonLoadingSingal");
        Preconditions3.checkParameter(startButtonStub, "startButtonStub");
        Preconditions3.checkParameter(lockedButtonStub, "lockedButtonStub");
        Preconditions3.checkParameter(loadingOverlay, "loadingOverlay");
        Preconditions3.checkParameter(controlAppearanceConsumer, "controlAppearanceConsumer");
        Preconditions3.checkParameter(lensStatisticsRepository, "lensStatisticsRepository");
        Preconditions3.checkParameter(externalImagesRepository, "externalImagesRepository");
        Preconditions3.checkParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
        Preconditions3.checkParameter(lensesListTransformer, "lensesListTransformer");
        Preconditions3.checkParameter(lensLocker, "lensLocker");
        Preconditions3.checkParameter(lensSocialUnlocker, "lensSocialUnlocker");
        Preconditions3.checkParameter(cameraLensSourceUseCase, "cameraLensSourceUseCase");
        Preconditions3.checkParameter(cameraCaptureUseCase, "cameraCaptureUseCase");
        Preconditions3.checkParameter(cameraCustomActionUseCase, "cameraCustomActionUseCase");
        Preconditions3.checkParameter(infoButtonHideSignal, "infoButtonHideSignal");
        Preconditions3.checkParameter(explorerHideSignalProvider, "explorerHideSignalProvider");
        Preconditions3.checkParameter(arCoreAvailability, "arCoreAvailability");
        Preconditions3.checkParameter(carouselBottomPaddingPxObservable, "carouselBottomPaddingPxObservable");
        Preconditions3.checkParameter(carouselViewTransformer, "carouselViewTransformer");
        Preconditions3.checkParameter(bundledLensesMode, "bundledLensesMode");
        Preconditions3.checkParameter(showMediaPickerInsteadOfImagePicker, "showMediaPickerInsteadOfImagePicker");
        Preconditions3.checkParameter(externalControlAppearance, "externalControlAppearance");
        Preconditions3.checkParameter(cameraCarouselCustomActionComponent, "cameraCarouselCustomActionComponent");
        Preconditions3.checkParameter(lensWidgets, "lensWidgets");
        Preconditions3.checkParameter(attachLayoutPlacementTo, "attachLayoutPlacementTo");
        Preconditions3.checkParameter(lensContentDescriptionProvider, "lensContentDescriptionProvider");
        Preconditions3.checkParameter(scanTrayScanEnabled, "scanTrayScanEnabled");
        Preconditions3.checkParameter(cameraLensCollectionsUseCase, "cameraLensCollectionsUseCase");
        Preconditions3.checkParameter(bitmojiPopupHideSignal, "bitmojiPopupHideSignal");
        Preconditions3.checkParameter(alwaysOnCarouselEnabled, "alwaysOnCarouselEnabled");
        String message = Preconditions3.concat(
            Preconditions3.concat("#provide", "CameraComponent.Module#carouselAndSnappablesBuilder"), "LOOK:");
        Traces.INSTANCE.trace(message);
        ComponentBuilder result;
        try {
            // Values pushed through the carouselUseCase consumer given to CarouselLensUseCase land
            // here and are merged into the carousel's visibility signal.
            AbstractWrapper hideSubject = new EventSubject();
            // Fed by the controlAppearanceObserver consumer and combined into the snappables
            // result stream, so the use case can affect the start button.
            AbstractWrapper visibleSubject = Subjects.create();
            // Seeded with FALSE, so subscribers get a value before the use case pushes anything
            // through the hidWithHistory consumer; the carousel reads it as
            // controlAppearanceSubject.
            AbstractWrapper controlAppearanceSubject = Subjects.createDefault(Boolean.FALSE);
            Observable2 hiddenWhenNoCarousel = EmptyStream.INSTANCE;
            // Each event is mapped to FALSE by alwaysHidden, whatever its content, so this stream
            // can only ever carry FALSE.
            ObserverWrapper hiddenState = hiddenWhenNoCarousel.map(value -> alwaysHidden((LensSourceEvent) value));

            Observable2 visibleWhenBundledLenses;
            // With useBundledLensesAlways the bundled-lenses signal is the constant TRUE;
            // otherwise it is recomputed by SourceTypeCombiner whenever either combined stream
            // changes. The casts to BadgeState require both streams to be of that type.
            if (useBundledLensesAlways) {
                visibleWhenBundledLenses = Observable2.just(Boolean.TRUE);
            } else {
                visibleWhenBundledLenses = Observable2.combineLatest(
                        (BadgeState) hiddenWhenNoCarousel,
                        (BadgeState) scanTrayScanEnabled,
                        (PairCombiner) new SourceTypeCombiner());
            }

            // Only appearances whose style equals DefaultControlStyle.INSTANCE pass; each is then
            // mapped to TRUE when it is a HiddenControlAppearance and to FALSE otherwise, and
            // merged into the carousel's hide signal below.
            ObserverWrapper defaultCarouselState = externalControlAppearance
                .filter((ItemFilter) value -> isDefaultStateForCarousel((ControlAppearance) value))
                .map(value -> isMediaPickerMode((ControlAppearance) value));
            ObserverWrapper neverShownState = hiddenWhenNoCarousel.map(value -> neverShown((LensSourceEvent) value));

            LensesCarouselBuilder carousel;
            // A NONE configuration skips the whole carousel block and leaves carousel null, which
            // the final check relies on.
            if (!Preconditions3.areEqual(layoutConfiguration.carouselViewConfiguration, CarouselViewConfigurations.NONE)) {
                LensesCarouselBuilder carouselBuilder = new LensesCarouselBuilder(lensModelBuilder2);
                // When both isCompact and isLarge are true, LARGE wins because it is assigned
                // second. Both flag fields stay set, though: with both flags, layoutStyle is LARGE
                // and both unusedFlag and flagB are true.
                if (isCompact) {
                    carouselBuilder.layoutStyle = CarouselLayoutConfiguration.COMPACT;
                    carouselBuilder.unusedFlag = true;
                }
                if (isLarge) {
                    carouselBuilder.layoutStyle = CarouselLayoutConfiguration.LARGE;
                    carouselBuilder.flagB = true;
                }
                if (useFlagC) {
                    carouselBuilder.flagC = true;
                }
                if (useFlagD) {
                    carouselBuilder.flagD = true;
                }
                // The carousel view transformer goes into the builder's scheduler field, whatever
                // that field's name suggests.
                carouselBuilder.scheduler = carouselViewTransformer;
                if (useFlagA) {
                    carouselBuilder.extraFlagA = true;
                }
                if (useFlagB) {
                    carouselBuilder.extraFlagB = true;
                }
                // Widgets are attached to the carousel unless a default placement is configured.
                if (attachLayoutPlacementTo.get(DefaultStateHolder.INSTANCE) == null) {
                    // A LinkedHashSet keeps the widgets in iteration order and drops any
                    // LensWidgetBuilder equal to one already added.
                    Collection collection = new LinkedHashSet<>();
                    // lensWidgets must be iterable over SingleParamFunction items; otherwise the
                    // cast or the loop throws.
                    for (SingleParamFunction widget : (Iterable<SingleParamFunction>) lensWidgets) {
                        collection.add(new LensWidgetBuilder(widget, lensModelBuilder2));
                    }
                    carouselBuilder.widgetBuilders.addAll(collection);
                }
                AbstractSettings provider = layoutConfiguration.carouselViewConfiguration;
                // Exactly two configuration kinds are supported here. A stub configuration is
                // inflated lazily on the view scheduler, and a provided configuration hands over
                // its own viewProvider. Any other kind reaching this point throws
                // IllegalStateException naming the configuration.
                if (provider instanceof ViewStubCarouselConfiguration) {
                    carouselBuilder.bindViewProvider(ViewStubs.lazyView(
                        ((ViewStubCarouselConfiguration) provider).viewStubId, viewGroupProvider,
                        qualifiedSchedulers.viewScheduler()));
                } else {
                    if (!(provider instanceof ProvidedCarouselConfiguration)) {
                        throw new IllegalStateException(provider + " is not supported.");
                    }
                    carouselBuilder.bindViewProvider2(((ProvidedCarouselConfiguration) provider).viewProvider);
                }
                // The visibility input merges three sources: the external carousel hide signal,
                // values pushed into hideSubject, and the default-state appearance stream. An
                // emission from any one of them reaches the carousel.
                carousel = carouselBuilder.addCarouselSignal(carouselCloseButtonHideSignal)
                    .addCarouselVisibilitySignal(
                        carouselHideSignal.mergeWith((BadgeState) hideSubject).mergeWith(defaultCarouselState));
                // From here the fields of the returned carousel builder are filled; the order of
                // these assignments does not matter because each writes a different field.
                carousel.averageFps = cameraAverageFps;
                carousel.bitmojiLensInteractor = bitmojiLensInteractor;
                carousel.screenZones = ScreenZoneSignals.secondaryZones(cameraScreenZones);
                carousel.backPressInteractor = backPressInteractor;
                carousel.lensStatisticsRepository = lensStatisticsRepository;
                carousel.externalImagesRepository = externalImagesRepository;
                carousel.lensDownloadStatusProvider = lensDownloadStatusProvider;
                carousel.lockedButtonStub = lockedButtonStub;
                carousel.lensesListTransformer = lensesListTransformer;
                carousel.lensLocker = lensLocker;
                carousel.lensSocialUnlocker = lensSocialUnlocker;
                // These signals are merged onto the builder's existing value rather than replacing
                // it, so anything the builder already carried keeps flowing alongside the new
                // input.
                carousel.hiddenSignal = carousel.hiddenSignal.mergeWith(hiddenState);
                carousel.bundledLensesSignal = carousel.bundledLensesSignal.mergeWith(visibleWhenBundledLenses);
                carousel.infoButtonHideSignal = carousel.infoButtonHideSignal.mergeWith(infoButtonHideSignal);
                // The explorer hide signal again comes from the presenter cast, and it is
                // null-checked before being merged.
                RefCountingObservable signal = ((ControlsPresenter) explorerHideSignalProvider).explorerHideSignal;
                Preconditions3.checkParameter(signal, "signal");
                carousel.explorerHideSignal = carousel.explorerHideSignal.mergeWith(signal);
                carousel.bundledLensesMode = carousel.bundledLensesMode.mergeWith(bundledLensesMode);
                carousel.arCoreAvailability = arCoreAvailability;
                carousel.lensContentDescriptionProvider = lensContentDescriptionProvider;
                carousel.bottomPaddingPx = carouselBottomPaddingPxObservable;
                carousel.controlAppearanceSubject = controlAppearanceSubject;

                // cameraCarouselCustomActionComponent must be a CameraComponentStateImpl, and its
                // provider's value must be a CarouselCustomActionRepository; either mismatch
                // throws ClassCastException, and a null repository fails the check that follows.
                CarouselCustomActionRepository customActionRepository = (CarouselCustomActionRepository)
                    ((CameraComponentStateImpl) cameraCarouselCustomActionComponent).customActionRepositoryProvider.get();
                Preconditions3.checkParameter(customActionRepository, "carouselCustomActionRepository");
                carousel.customActionRepository = customActionRepository;

                // The image picker is enabled exactly when the media picker is not preferred: true
                // upstream becomes false here.
                carousel.imagePickerEnabled = showMediaPickerInsteadOfImagePicker.map(value -> negate((Boolean) value));
                carousel.bitmojiPopupHideSignal = carousel.bitmojiPopupHideSignal.mergeWith(bitmojiPopupHideSignal);
                carousel.neverShownSignal = neverShownState;
                carousel.alwaysOnCarouselEnabled = alwaysOnCarouselEnabled;
            } else {
                carousel = null;
            }

            // Snappables depend only on their own stub id, independent of whether the carousel was
            // built.
            Number snappablesViewStubId = layoutConfiguration.snappablesViewStubIdRes;
            SnappablesCompositeBinder snappablesCompositeBinder;
            if (snappablesViewStubId == null) {
                snappablesCompositeBinder = null;
            } else {
                int snappablesViewStubId3 = snappablesViewStubId.intValue();
                // The start button builder shares lensModelBuilder2 as both component and provider
                // and receives the stub, loading overlay and view group streams.
                LensModelBuilder builder = new LensModelBuilder();
                builder.component = lensModelBuilder2;
                builder.provider = lensModelBuilder2;
                builder.overlayStream = EmptyStream.INSTANCE;
                builder.captureStream = startButtonStub;
                builder.recordStream = loadingOverlay;
                // isLarge is boxed so the builder's enabled field receives a Boolean.
                Boolean enabled = isLarge;
                builder.enabled = enabled;
                // The view group stream is cast to View items for the preview input.
                builder.previewStream = viewGroupProvider.cast(View.class);
                // overlayStream was first set to EmptyStream.INSTANCE; this later assignment is
                // the value the builder holds when build runs.
                builder.overlayStream = startButtonLoadingSingal;
                // The result stream combines visibleSubject with startButtonHideSignal through
                // START_BUTTON_HIDE, so the use case and the external hide signal act on the start
                // button together.
                builder.resultStream = SignalCombiners.combine(visibleSubject, startButtonHideSignal,
                    CarouselLambdas.START_BUTTON_HIDE);
                builder.sourceHolder = controlAppearanceConsumer;
                builder.config = backPressInteractor;
                snappablesCompositeBinder = builder.build(ViewStubs.lazyView(snappablesViewStubId3, viewGroupProvider, null));
            }

            // EmptyCarouselView is returned only when both parts are absent; when one of them
            // exists, the other may still be null in the constructor call below.
            if (carousel == null && snappablesCompositeBinder == null) {
                result = EmptyCarouselView.INSTANCE;
            } else {
                // hideSubject was just created, so this check cannot fail here; it guards the
                // capture in the lambda that follows.
                Objects.requireNonNull(hideSubject);
                // Each consumer forwards its value into one subject, letting CarouselLensUseCase
                // push hide, visibility and control-appearance values into streams the carousel
                // and snappables already read.
                Consumer2 carouselUseCase = value -> hideSubject.accept((Object) value);
                Consumer2 controlAppearanceObserver = value -> visibleSubject.accept((Object) value);
                Consumer2 hidWithHistory = value -> controlAppearanceSubject.accept((Object) value);
                // The use case receives the possibly null carousel and snappables binders, the
                // three bridging consumers, the camera use cases and the layout flags.
                result = new CarouselLensUseCase(
                        lensModelBuilder2,
                        qualifiedSchedulers,
                        carousel,
                        snappablesCompositeBinder,
                        carouselUseCase,
                        controlAppearanceObserver,
                        hidWithHistory,
                        cameraCaptureUseCase,
                        cameraCustomActionUseCase,
                        cameraLifecycle,
                        cameraLensSourceUseCase,
                        cameraLensCollectionsUseCase,
                        isLarge,
                        isSnappableEnabled,
                        alwaysOnCarouselEnabled);
            }
        } catch (Throwable e) {
            throw e;
        }
        return new NamedBuilder("CameraComponent.Module#carouselAndSnappablesBuilder", result);
    }

    /**
     * Looks up the lock state of the lens carried by an activation event; lensLockStateSignal runs
     * it for each LensActivatedEvent.
     */
    public static final BadgeState lockedLensSignal(MessageLiteExtension lensLocker, LensActivatedEvent event) {
        Preconditions3.checkParameter(lensLocker, "$lensLocker");
        return LensLockers.lockState(lensLocker, event.lens);
    }

    /**
     * Starts from a single FALSE and switches through lensCoreActiveSignal. With FALSE, that
     * helper returns Observable2.just(FALSE), so the resulting stream carries FALSE and never
     * subscribes to lensCore.
     */
    public static final Observable2 buildLensCoreSignal(Observable2 lensCore, MessageLiteExtension lensLocker) {
        Preconditions3.checkParameter(lensCore, "lensCore");
        Preconditions3.checkParameter(lensLocker, "lensLocker");
        return Observable2.just(Boolean.FALSE)
            .switchMap(value -> lensCoreActiveSignal(lensCore, lensLocker, (Boolean) value));
    }

    /**
     * Copies left, right and bottom and passes 0 as the second constructor argument. For example,
     * a rect with left 10, right 300 and bottom 500 becomes new Rect2(10, 0, 300, 500), whatever
     * the input's second coordinate was. buildDebug applies it to the primary screen zones.
     */
    public static final Rect2 withZeroedY(Rect2 it) {
        Preconditions3.checkExpression(it, "it");
        int left = it.left;
        int right = it.right;
        int bottom = it.bottom;
        return new Rect2(left, 0, right, bottom);
    }

    /**
     * Builds the debug view only when the layout names a debug stub; otherwise the result is the
     * EmptyCarouselView placeholder.
     */
    public static final NamedBuilder buildDebug(
        CameraComponent component,
        LayoutConfiguration layoutConfiguration,
        Observable2 viewGroupProvider,
        Observable2 cameraAverageFps,
        QueryExecutor lensRepository,
        LensContentInfoProvider lensContentInfoProvider,
        Observable2 cameraScreenZones,
        boolean debugEnabled
    ) {
        Preconditions3.checkParameter(component, "component");
        Preconditions3.checkParameter(layoutConfiguration, "layoutConfiguration");
        Preconditions3.checkParameter(viewGroupProvider, "viewGroupProvider");
        Preconditions3.checkParameter(cameraAverageFps, "cameraAverageFps");
        Preconditions3.checkParameter(lensRepository, "lensRepository");
        Preconditions3.checkParameter(lensContentInfoProvider, "lensContentInfoProvider");
        Preconditions3.checkParameter(cameraScreenZones, "cameraScreenZones");
        String message = Preconditions3.concat(
            Preconditions3.concat("#provide", "CameraComponent.Module#debugBuilder"), "LOOK:");
        Traces.INSTANCE.trace(message);
        ComponentBuilder result;
        try {
            Number debugViewStubId = layoutConfiguration.debugViewStubIdRes;
            ComponentBuilder debugBuilder = null;
            if (debugViewStubId != null) {
                int viewId = debugViewStubId.intValue();
                DebugViewBuilder nrBuilder = DebugViews.builder(component);
                nrBuilder.averageFps = cameraAverageFps;
                nrBuilder.lensRepository = lensRepository;
                nrBuilder.lensContentInfoProvider = lensContentInfoProvider;
                // The debug view's zones are the primary screen zones, each passed through
                // withZeroedY.
                nrBuilder.screenZones = ScreenZoneSignals.primaryZones(cameraScreenZones)
                    .map(value -> withZeroedY((Rect2) value));
                // The debugEnabled flag is boxed and stored; the view is built either way once the
                // stub exists.
                Boolean enabled = debugEnabled;
                nrBuilder.debugEnabled = enabled;
                DebugViewBuilder builder = nrBuilder.build(ViewStubs.lazyView(viewId, viewGroupProvider, null));
                ExecutorSchedulerWrapper scheduler = component.getQualifiedSchedulers().defaultScheduler();
                Preconditions3.checkParameter(scheduler, "scheduler");
                CameraUseCase cameraUseCase = component.getCameraUseCase();
                // The built debug builder is joined with the camera use case on the default
                // scheduler, in the same way as the explorer hint.
                debugBuilder = new CameraUseCaseBuilder(cameraUseCase, builder, scheduler);
            }
            result = debugBuilder == null ? EmptyCarouselView.INSTANCE : debugBuilder;
        } catch (Throwable e) {
            throw e;
        }
        return new NamedBuilder("CameraComponent.Module#debugBuilder", result);
    }

    /**
     * Builds the info card button only when its stub is configured. It derives two separate
     * streams: one hide input from sub-component hiding, recording and the button's own hide
     * signal, and one visibility input from the static hidden flag after tooltip handling.
     */
    public static final NamedBuilder buildInfoCardButton(
        CameraComponent component,
        LayoutConfiguration layoutConfiguration,
        Observable2 viewGroupProvider,
        ConfigHolder2 cameraInfoCardUseCase,
        Observable2 showAttribution,
        Observable2 subComponentHideSignal,
        Observable2 cameraLifecycle,
        boolean infoCardHidden,
        Observable2 carouselTooltipHideSignal,
        ChannelFactory2 configurationRepository,
        QualifiedSchedulers qualifiedSchedulers,
        Observable2 cameraScreenZones,
        Observable2 infoButtonHideSignal,
        EmojiLoader emojiLoader
    ) {
        Preconditions3.checkParameter(component, "component");
        Preconditions3.checkParameter(layoutConfiguration, "layoutConfiguration");
        Preconditions3.checkParameter(viewGroupProvider, "viewGroupProvider");
        Preconditions3.checkParameter(cameraInfoCardUseCase, "cameraInfoCardUseCase");
        Preconditions3.checkParameter(showAttribution, "showAttribution");
        Preconditions3.checkParameter(subComponentHideSignal, "subComponentHideSignal");
        Preconditions3.checkParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions3.checkParameter(carouselTooltipHideSignal, "carouselTooltipHideSignal");
        Preconditions3.checkParameter(configurationRepository, "configurationRepository");
        Preconditions3.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions3.checkParameter(cameraScreenZones, "cameraScreenZones");
        Preconditions3.checkParameter(infoButtonHideSignal, "infoButtonHideSignal");
        Preconditions3.checkParameter(emojiLoader, "emojiLoader");
        String message = Preconditions3.concat(
            Preconditions3.concat("#provide", "CameraComponent.Module#infoCardButtonBuilder"), "LOOK:");
        Traces.INSTANCE.trace(message);
        ComponentBuilder result;
        try {
            Number infoCardButtonViewStubId = layoutConfiguration.infoCardButtonViewStubIdRes;
            ComponentBuilder infoCardButton;
            if (infoCardButtonViewStubId == null) {
                infoCardButton = null;
            } else {
                int infoCardButtonViewStubId2 = infoCardButtonViewStubId.intValue();
                // recording starts with FALSE so the combination can produce a value before
                // recording reports anything. isInfoButtonVisible yields true if hide or recording
                // is true, and otherwise yields infoButtonHide. For example, (false, true, false)
                // gives true, and (false, false, false) gives false. distinctUntilChanged drops
                // repeats of the same result.
                DistinctSignal show1 = Observable2.combineLatest(
                    subComponentHideSignal,
                    CameraRecordingSignals.recording(cameraLifecycle, qualifiedSchedulers).startWith(Boolean.FALSE),
                    infoButtonHideSignal,
                    (hide, recording, infoButtonHide) ->
                        isInfoButtonVisible((Boolean) hide, (Boolean) recording, (Boolean) infoButtonHide))
                    .distinctUntilChanged();
                // The base visibility is the constant opposite of infoCardHidden: a hidden card
                // gives FALSE.
                Observable2 show = Observable2.just(Boolean.valueOf(!infoCardHidden));
                // The tooltip transformer is told whether a carousel tooltip stub exists, judged
                // only by the stub id being non-null.
                boolean carouselEnabled = layoutConfiguration.carouselTooltipViewStubIdRes != null;
                // The constant visibility passes through TooltipHideTransformer, which also gets
                // the configuration repository and the carousel tooltip hide signal, and repeated
                // values are dropped.
                DistinctSignal show2 = show.compose(
                    new TooltipHideTransformer(configurationRepository, carouselTooltipHideSignal, carouselEnabled))
                    .distinctUntilChanged();
                InfoCardButtonViewBuilder infoCardButtonView = (InfoCardButtonViewBuilder) InfoCardViews.builder(component)
                    .withView(ViewStubs.lazyView(infoCardButtonViewStubId2, viewGroupProvider, null));
                infoCardButtonView.showAttribution = showAttribution;
                // visibilitySignal receives the tooltip-filtered constant, and hideSignal receives
                // the three-way combination above; mixing them up would invert which input
                // controls which behavior.
                infoCardButtonView.visibilitySignal = show2;
                infoCardButtonView.screenZones = ScreenZoneSignals.secondaryZones(cameraScreenZones);
                infoCardButtonView.hideSignal = show1;
                infoCardButtonView.emojiLoader = emojiLoader;
                CameraUseCase cameraUseCase = component.getCameraUseCase();
                ExecutorSchedulerWrapper scheduler = qualifiedSchedulers.defaultScheduler();
                Preconditions3.checkParameter(cameraUseCase, "<this>");
                Preconditions3.checkParameter(scheduler, "scheduler");
                // As in the AR bar, the camera use case is paired with the default scheduler
                // before being handed to the component builder together with the info card use
                // case.
                CameraUseCaseWrapper syncUseCase = new CameraUseCaseWrapper(cameraUseCase, scheduler);
                infoCardButton = new InfoCardButtonComponentBuilder(infoCardButtonView, syncUseCase, cameraInfoCardUseCase);
            }
            result = infoCardButton == null ? EmptyCarouselView.INSTANCE : infoCardButton;
        } catch (Throwable e) {
            throw e;
        }
        return new NamedBuilder("CameraComponent.Module#infoCardButtonBuilder", result);
    }

    /**
     * Builds the lens button unless any of the three skip flags is set. lensButtonOnReplyScreen
     * chooses between a reply-screen variant gated by two streams and a default variant gated by
     * the always-on carousel signal.
     */
    public static final NamedBuilder buildLensButton(
        CameraComponent component,
        Observable2 cameraScreenZones,
        boolean lensButtonEnabled,
        Observable2 carouselHideSignal,
        Observable2 lensButtonStub,
        boolean lensButtonSkipDefault,
        boolean lensButtonOnReplyScreen,
        boolean lensButtonSkipMediaPicker,
        boolean lensButtonSkipAll,
        Observable2 lensButtonOnReplyScreenEnabled,
        LensStatisticsRepository lensStatisticsRepository,
        UserDataRepository userDataRepository,
        Observable2 lensButtonHideSignal,
        LensHolidayIconRepository lensHolidayIconRepository,
        Consumer2 lensButtonVisibleConsumer,
        Signal alwaysOnCarouselEnabled
    ) {
        Preconditions3.checkParameter(component, "component");
        Preconditions3.checkParameter(cameraScreenZones, "cameraScreenZones");
        Preconditions3.checkParameter(carouselHideSignal, "carouselHideSignal");
        Preconditions3.checkParameter(lensButtonStub, "lensButtonStub");
        Preconditions3.checkParameter(lensButtonOnReplyScreenEnabled, "lensButtonOnReplyScreenEnabled");
        Preconditions3.checkParameter(lensStatisticsRepository, "lensStatisticsRepository");
        Preconditions3.checkParameter(userDataRepository, "userDataRepository");
        Preconditions3.checkParameter(lensButtonHideSignal, "lensButtonHideSignal");
        Preconditions3.checkParameter(lensHolidayIconRepository, "lensHolidayIconRepository");
        Preconditions3.checkParameter(lensButtonVisibleConsumer, "lensButtonVisibleConsumer");
        Preconditions3.checkParameter(alwaysOnCarouselEnabled, "alwaysOnCarouselEnabled");
        String message = Preconditions3.concat(
            Preconditions3.concat("#provide", "CameraComponent.Module#lensButtonBuilder"), "LOOK:");
        Traces.INSTANCE.trace(message);
        ComponentBuilder result;
        try {
            // A single skip flag is enough to drop the button: for example, skipMediaPicker true
            // with the other two false still gives EmptyCarouselView.
            if (!lensButtonSkipDefault && !lensButtonSkipMediaPicker && !lensButtonSkipAll) {
                // One shared base builder is created with the zones, hide signals, repositories,
                // stub and visible consumer; both variants below wrap this same instance.
                LensButtonBuilder giBuilder = new LensButtonBuilder(component, cameraScreenZones, carouselHideSignal,
                    lensButtonHideSignal, lensStatisticsRepository, lensButtonEnabled, lensButtonStub,
                    userDataRepository, lensButtonVisibleConsumer, lensHolidayIconRepository);
                // temp1 is true when the always-on carousel is off, so the button is only wanted
                // outside always-on carousel mode.
                Signal temp1 = alwaysOnCarouselEnabled.map(value -> negateAlwaysOnCarousel((Boolean) value));
                if (lensButtonOnReplyScreen) {
                    // The reply-screen gate is true only when both inputs are true. For example,
                    // reply-screen enabled true with always-on on gives temp1 false, so
                    // isLensButtonEnabled yields false.
                    Observable2 replyScreenEnabled = Observable2.combineLatest(
                        (BadgeState) lensButtonOnReplyScreenEnabled,
                        (BadgeState) temp1.toStream(),
                        (first, second) -> isLensButtonEnabled((Boolean) first, (Boolean) second));
                    ReplyScreenLensButtonBuilder replyBuilder = new ReplyScreenLensButtonBuilder(giBuilder);
                    BuilderSupplier supplier = new BuilderSupplier(replyBuilder);
                    // Building is deferred to the stream: DeferredBuilder receives the gate and a
                    // supplier of the reply-screen builder instead of an already built component.
                    result = new DeferredBuilder(replyScreenEnabled, supplier);
                } else {
                    DefaultLensButtonBuilder defaultBuilder = new DefaultLensButtonBuilder(giBuilder);
                    SignalBuilderSupplier supplier = new SignalBuilderSupplier(defaultBuilder);
                    // The default variant is gated directly by temp1, through the Signal-based
                    // deferred builder.
                    result = new SignalDeferredBuilder(temp1, supplier);
                }
            } else {
                result = EmptyCarouselView.INSTANCE;
            }
        } catch (Throwable e) {
            throw e;
        }
        return new NamedBuilder("CameraComponent.Module#lensButtonBuilder", result);
    }

    /**
     * Builds the explorer button with no trace and no NamedBuilder wrapper, returning a provider
     * that pairs the explorer use case with the configured builder. Only parentComponent is
     * null-checked.
     */
    public static final ProviderBuilder2 buildExplorerButton(
        CameraExplorerUseCase cameraExplorerUseCase,
        CameraComponent parentComponent,
        ExplorerHideSignalProvider explorerHideSignalProvider,
        Observable2 visibleOnceHide,
        Observable2 visibleOnce,
        Observable2 initialHide
    ) {
        Preconditions3.checkParameter(parentComponent, "parentComponent");
        ExplorerButtonViewBuilder builder = new ExplorerButtonViewBuilder();
        builder.parentComponent = parentComponent;
        // withParent's result is cast to ExplorerButtonComponent and then back to
        // ExplorerButtonViewBuilder, so both casts must hold for the object returned.
        ExplorerButtonComponent parentBound = (ExplorerButtonComponent) builder.withParent(parentComponent);
        EmptyStream empty = EmptyStream.INSTANCE;
        ExplorerButtonViewBuilder explorerButtonView = (ExplorerButtonViewBuilder) parentBound;
        // All three hide inputs start as the empty stream; hideSignal is then replaced by the
        // presenter's buttonHideSignal, while extraHideSignal keeps the empty default.
        explorerButtonView.extraHideSignal = empty;
        explorerButtonView.hideSignal = empty;
        explorerButtonView.explorerHideSignal = empty;
        ControlsPresenter presenter = (ControlsPresenter) explorerHideSignalProvider;
        explorerButtonView.hideSignal = presenter.buttonHideSignal;
        explorerButtonView.visibleOnceHide = visibleOnceHide;
        explorerButtonView.visibleOnce = visibleOnce;
        // initialHide goes into build, and explorerHideSignal is set on the built object
        // afterwards; this only works because build returns an ExplorerButtonViewBuilder, as the
        // cast that follows requires.
        ExplorerButtonComponent explorerButton = explorerButtonView.build(initialHide);
        RefCountingObservable explorerHideSignal = presenter.explorerHideSignal;
        ExplorerButtonViewBuilder explorerButtonView2 = (ExplorerButtonViewBuilder) explorerButton;
        explorerButtonView2.explorerHideSignal = explorerHideSignal;
        return new ProviderBuilder2(cameraExplorerUseCase, explorerButtonView2);
    }

    /**
     * Same mapping as lensLoadingStatusSource: tagged or applied states give their lensId, and any
     * other value gives EmptyLensId.INSTANCE. buildLensLoadingOverlay uses it for the full-screen
     * overlay.
     */
    public static final LensId lensIdOf(LensState viewState) {
        if (viewState instanceof LensTagged) {
            return ((LensTagged) viewState).lensId;
        } else if (viewState instanceof LensApplied) {
            return ((LensApplied) viewState).lensId;
        } else {
            return EmptyLensId.INSTANCE;
        }
    }

    /**
     * Builds the full-screen loading overlay. FULL_SCREEN_FADED with a configured stub gives a
     * CameraUseCaseBuilder; FULL_SCREEN_FADED without a stub and ABOVE_CAROUSEL both give
     * EmptyCarouselView; any other configuration throws LensRuntimeException. The result is
     * returned directly rather than inside a NamedBuilder.
     */
    public static final ComponentBuilder buildLensLoadingOverlay(
        CameraComponent component,
        LayoutConfiguration layoutConfiguration,
        Observable2 viewGroupProvider,
        LensDownloadStatusProvider lensDownloadStatusProvider,
        LoadingOverlayConfiguration loadingOverlayConfiguration
    ) {
        Preconditions3.checkParameter(component, "component");
        Preconditions3.checkParameter(layoutConfiguration, "layoutConfiguration");
        Preconditions3.checkParameter(viewGroupProvider, "viewGroupProvider");
        Preconditions3.checkParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
        Preconditions3.checkParameter(loadingOverlayConfiguration, "loadingOverlayConfiguration");
        // This trace message is built from the label and "LOOK:" only, without the "#provide" part
        // the other factories add.
        String message = Preconditions3.concat("CameraComponent.Module#lensLoadingOverlayBuilder", "LOOK:");
        Traces.INSTANCE.trace(message);
        try {
            ComponentBuilder result;
            switch (loadingOverlayConfiguration) {
                case FULL_SCREEN_FADED: {
                    Number lensLoadingViewStubId = layoutConfiguration.loadingOverlayViewStubIdRes;
                    result = null;
                    if (lensLoadingViewStubId != null) {
                        int viewStubId = lensLoadingViewStubId.intValue();
                        // Lens ids come from the camera states mapped through lensIdOf, so the
                        // overlay follows whichever lens is tagged or applied.
                        ObserverWrapper statusStream = component.getCameraUseCase().states()
                            .map(value -> lensIdOf((LensState) value));
                        LoadingOverlayViewBuilder overlayBuilder = new LoadingOverlayViewBuilder();
                        overlayBuilder.parentComponent = component;
                        LoadingOverlayViewComponent overlayComponent =
                            (LoadingOverlayViewComponent) overlayBuilder.withParent(component);
                        EmptyStream empty = EmptyStream.INSTANCE;
                        LoadingOverlayViewBuilder builder = (LoadingOverlayViewBuilder) overlayComponent;
                        // Neutral defaults are set before withView: no hide source, the empty
                        // download status provider, no lens ids and fullScreen FALSE.
                        builder.hideSignal = empty;
                        builder.downloadStatusProvider = EmptyLensDownloadStatusProvider.INSTANCE;
                        builder.lensIds = empty;
                        builder.fullScreen = Boolean.FALSE;
                        LoadingOverlayViewBuilder viewBuilder = (LoadingOverlayViewBuilder)
                            builder.withView(ViewStubs.lazyView(viewStubId, viewGroupProvider, null));
                        // After the view is attached, the real status provider and lens ids
                        // replace the defaults, and fullScreen is switched to TRUE for this
                        // variant.
                        viewBuilder.downloadStatusProvider = lensDownloadStatusProvider;
                        viewBuilder.lensIds = statusStream;
                        viewBuilder.fullScreen = Boolean.TRUE;
                        ExecutorSchedulerWrapper scheduler = component.getQualifiedSchedulers().defaultScheduler();
                        Preconditions3.checkParameter(scheduler, "scheduler");
                        CameraUseCase cameraUseCase = component.getCameraUseCase();
                        result = new CameraUseCaseBuilder(cameraUseCase, viewBuilder, scheduler);
                    }
                    // A missing stub leaves result null, and the break falls through to the empty
                    // placeholder after the switch.
                    if (result == null) {
                        break;
                    }
                    return result;
                }
                case ABOVE_CAROUSEL:
                    break;
                default:
                    throw new LensRuntimeException();
            }
            result = EmptyCarouselView.INSTANCE;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Counterpart of buildLensLoadingOverlay for the carousel position. ABOVE_CAROUSEL with a stub
     * id yields a ConstantFunction around the configured builder; FULL_SCREEN_FADED, or
     * ABOVE_CAROUSEL without a stub, yields EmptyWidget; any other configuration throws
     * LensRuntimeException.
     */
    public static SingleParamFunction buildLensLoadingStateOverlay(
        LensModelBuilder2 module,
        LayoutConfiguration layoutConfiguration,
        LensDownloadStatusProvider lensDownloadStatusProvider,
        LoadingOverlayConfiguration loadingOverlayConfiguration
    ) {
        Preconditions3.checkParameter(layoutConfiguration, "layoutConfiguration");
        Preconditions3.checkParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
        Preconditions3.checkParameter(loadingOverlayConfiguration, "loadingOverlayConfiguration");
        String message = Preconditions3.concat("CameraComponent.Module#lensLoadingStateOverlayBuilder", "LOOK:");
        Traces.INSTANCE.trace(message);
        try {
            SingleParamFunction result;
            switch (loadingOverlayConfiguration) {
                case FULL_SCREEN_FADED:
                    break;
                case ABOVE_CAROUSEL: {
                    // Whether loadingOverlayViewStubIdRes is present decides this branch; no view
                    // stub is inflated here.
                    Number lensLoadingViewStubId = layoutConfiguration.loadingOverlayViewStubIdRes;
                    if (lensLoadingViewStubId == null) {
                        result = null;
                    } else {
                        lensLoadingViewStubId.intValue();
                        // Lens ids come from the module's camera states mapped through
                        // lensLoadingStatusSource.
                        ObserverWrapper statusStream = module.getCameraUseCase().states()
                            .map(value -> lensLoadingStatusSource((LensState) value));
                        LoadingOverlayViewBuilder overlayBuilder = new LoadingOverlayViewBuilder();
                        overlayBuilder.parentComponent = module;
                        LoadingOverlayViewComponent overlayComponent =
                            (LoadingOverlayViewComponent) overlayBuilder.withParent(module);
                        EmptyStream empty = EmptyStream.INSTANCE;
                        LoadingOverlayViewBuilder builder = (LoadingOverlayViewBuilder) overlayComponent;
                        builder.hideSignal = empty;
                        builder.downloadStatusProvider = EmptyLensDownloadStatusProvider.INSTANCE;
                        builder.lensIds = empty;
                        builder.fullScreen = Boolean.FALSE;
                        // The real provider and lens ids overwrite the defaults, while fullScreen
                        // stays FALSE, unlike the full-screen variant, which sets it to TRUE.
                        builder.downloadStatusProvider = lensDownloadStatusProvider;
                        builder.lensIds = statusStream;
                        // The builder is wrapped in ConstantFunction to fit the SingleParamFunction return type;
                        // the fallback is EmptyWidget instead of EmptyCarouselView for the same
                        // reason.
                        result = new ConstantFunction(builder);
                    }
                    // Without a stub the break leads to EmptyWidget instead of returning null.
                    if (result == null) {
                        break;
                    }
                    return result;
                }
                default:
                    throw new LensRuntimeException();
            }
            result = EmptyWidget.INSTANCE;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the touch handler when a touch stub exists. The result is a composite of a
     * camera-use-case builder and a dispatch builder, and both share one content loader over the
     * touch view.
     */
    public static final NamedBuilder buildTouchHandler(
        LensModelBuilder2 module,
        LayoutConfiguration layoutConfiguration,
        Observable2 cameraScreenZones,
        Observable2 viewGroupProvider,
        Observable2 viewToDispatchTouchEventsTo,
        Observable2 ignoreTouchesWhen,
        Observable2 processTouchesWhen,
        Observable2 consumeTouchesWhen
    ) {
        Preconditions3.checkParameter(layoutConfiguration, "layoutConfiguration");
        Preconditions3.checkParameter(cameraScreenZones, "cameraScreenZones");
        Preconditions3.checkParameter(viewGroupProvider, "viewGroupProvider");
        Preconditions3.checkParameter(viewToDispatchTouchEventsTo, "viewToDispatchTouchEventsTo");
        Preconditions3.checkParameter(ignoreTouchesWhen, "ignoreTouchesWhen");
        Preconditions3.checkParameter(processTouchesWhen, "processTouchesWhen");
        Preconditions3.checkParameter(consumeTouchesWhen, "consumeTouchesWhen");
        String message = Preconditions3.concat(
            Preconditions3.concat("#provide", "CameraComponent.Module#touchBuilder"), "LOOK:");
        Traces.INSTANCE.trace(message);
        ComponentBuilder result;
        try {
            Number touchViewStubId = layoutConfiguration.touchViewStubIdRes;
            ComponentBuilder touchBuilder = null;
            if (touchViewStubId != null) {
                int viewStubId = touchViewStubId.intValue();
                TouchViewComponent touchComponent = TouchViews.builder(module);
                // Touch handling uses the touch-specific screen zones, and the ignore, process and
                // consume conditions are stored unchanged on the builder.
                ZoneStream cameraZone = ScreenZoneSignals.touchZones(cameraScreenZones);
                TouchViewBuilder builder = (TouchViewBuilder) touchComponent;
                builder.zones = cameraZone;
                builder.ignoreWhen = ignoreTouchesWhen;
                builder.processWhen = processTouchesWhen;
                builder.consumeWhen = consumeTouchesWhen;
                // The view is built over the lazily inflated stub together with the view that
                // touch events are forwarded to.
                TouchViewComponent touchView = builder.build(
                    ViewStubs.lazyView(viewStubId, viewGroupProvider, null), viewToDispatchTouchEventsTo);
                // The touch view is wrapped in a lazy supplier and a Lazy2, with null as its
                // second argument, before being handed to the loader factory.
                LazyInfoSupplier view = new LazyInfoSupplier(touchView);
                Lazy2 viewIfActive = new Lazy2(view, null);
                ContentLoaderBuilderFactory loader = new ContentLoaderBuilderFactory(viewIfActive);
                ExecutorSchedulerWrapper scheduler = module.getQualifiedSchedulers().defaultScheduler();
                Preconditions3.checkParameter(scheduler, "scheduler");
                CameraUseCase cameraUseCase = module.getCameraUseCase();
                // The same loader instance is passed to both builders, so the camera-use-case side
                // and the dispatch side act on one touch view.
                CameraUseCaseBuilder builderUseCase = new CameraUseCaseBuilder(cameraUseCase, loader, scheduler);
                TouchDispatchBuilder touchDispatch = new TouchDispatchBuilder(loader);
                BuilderSupplier touchSupplier = new BuilderSupplier(touchDispatch);
                // Order in the composite is the camera-use-case builder first and then the
                // dispatch builder, which is deferred until processTouchesWhen allows it.
                Iterable builders = StringArrays.toList(
                    new ComponentBuilder[]{builderUseCase, new DeferredBuilder(processTouchesWhen, touchSupplier)});
                touchBuilder = new CompositeBuilder(builders);
            }
            result = touchBuilder == null ? EmptyCarouselView.INSTANCE : touchBuilder;
        } catch (Throwable e) {
            throw e;
        }
        return new NamedBuilder("CameraComponent.Module#touchBuilder", result);
    }

    /**
     * Turns the lens context's events into a lock-state stream: only LensActivatedEvent items
     * pass, and each is expanded through lockedLensSignal into the lock state of the activated
     * lens.
     */
    public static final BadgeState lensLockStateSignal(MessageLiteExtension lensLocker, Context2 lensContext) {
        Preconditions3.checkParameter(lensLocker, "$lensLocker");
        return lensContext.lensEvents().toStream()
            .filter(new LensActivatedFilter())
            .cast(LensActivatedEvent.class)
            .flatMapSource(value -> lockedLensSignal(lensLocker, (LensActivatedEvent) value));
    }

    /**
     * When active, follows the lens core and switches to the lock-state stream of the latest
     * context, dropping the previous one; when inactive, yields a single FALSE. A null isActive
     * fails its check before unboxing.
     */
    public static final BadgeState lensCoreActiveSignal(Observable2 lensCore, MessageLiteExtension lensLocker,
            Boolean isActive) {
        Preconditions3.checkParameter(lensCore, "$lensCore");
        Preconditions3.checkParameter(lensLocker, "$lensLocker");
        Preconditions3.checkExpression(isActive, "isActive");
        return isActive.booleanValue()
            ? lensCore.switchMap(value -> lensLockStateSignal(lensLocker, (Context2) value))
            : Observable2.just(Boolean.FALSE);
    }

    /**
     * When the always-on carousel is off, the hide signal passes through unchanged. When it is on,
     * the hide signal is combined with whether the latest content state is OriginalLensSelected.
     * That side starts with TRUE and drops repeats, so before any content state arrives,
     * isOriginalLensVisible yields true. For example, hide false with a later non-original state
     * gives false.
     */
    public static final BadgeState alwaysOnHideSignal(Observable2 hideSignal, CameraComponent cameraComponent,
            Boolean alwaysOnCarousel) {
        Preconditions3.checkParameter(hideSignal, "$hideSignal");
        Preconditions3.checkParameter(cameraComponent, "$cameraComponent");
        Preconditions3.checkExpression(alwaysOnCarousel, "alwaysOnCarousel");
        return alwaysOnCarousel.booleanValue()
            ? Observable2.combineLatest(
                (BadgeState) hideSignal,
                (BadgeState) cameraComponent.getCameraUseCase().states()
                    .filter(new ContentStateFilter())
                    .cast(ContentState.class)
                    .map(value -> isReplyEvent((ContentState) value))
                    .startWith(Boolean.TRUE)
                    .distinctUntilChanged(),
                (first, second) -> isOriginalLensVisible((Boolean) first, (Boolean) second))
            : hideSignal;
    }

    /**
     * Combines four inputs into the carousel hide decision through CarouselHideCombiner. Three
     * inputs start with FALSE so they never hold back the combination. The growth signal is
     * limited to its first configuration value.
     */
    public static final Observable2 carouselControlAppearance(
        Observable2 controlAppearance,
        ChannelFactory2 configurationRepository,
        Observable2 carouselHideSignal,
        Observable2 multiSnapBatchEditVisibleSignal
    ) {
        Preconditions3.checkParameter(controlAppearance, "controlAppearance");
        Preconditions3.checkParameter(configurationRepository, "configurationRepository");
        Preconditions3.checkParameter(carouselHideSignal, "carouselHideSignal");
        Preconditions3.checkParameter(multiSnapBatchEditVisibleSignal, "multiSnapBatchEditVisibleSignal");
        // Only default-style appearances count; isDismissible maps Visible to FALSE, Hidden to
        // TRUE, and throws LensRuntimeException for any other appearance type.
        Observable2 defaultStateSignal = controlAppearance
            .filter((ItemFilter) value -> isDefaultState((ControlAppearance) value))
            .map(value -> isDismissible((ControlAppearance) value));
        ConfigurationStream growthSignal = NgsModeKt.ngsGrowthStream(configurationRepository).take(1L).toSignal();
        Boolean hidden = Boolean.FALSE;
        return Observable2.combineLatest(
                defaultStateSignal.startWith(hidden),
                carouselHideSignal.startWith(hidden),
                multiSnapBatchEditVisibleSignal.startWith(hidden),
                growthSignal,
                new CarouselHideCombiner());
    }

    /**
     * Returns a composite consumer built from the upstream consumer and a lambda that forwards
     * each value into controlAppearanceSubject, listed in that order in the array.
     */
    public static final Consumer2 mergeControlAppearanceConsumer(
        Consumer2 upstreamControlAppearanceConsumer,
        AbstractWrapper controlAppearanceSubject
    ) {
        Preconditions3.checkParameter(upstreamControlAppearanceConsumer, "upstreamControlAppearanceConsumer");
        Preconditions3.checkParameter(controlAppearanceSubject, "controlAppearanceSubject");
        Consumer2 empty = ValueConsumer3.EMPTY;
        return ValueConsumer3.composite(new Consumer2[]{
            upstreamControlAppearanceConsumer,
            value -> controlAppearanceSubject.accept((Object) value)
        });
    }

    /**
     * A non-null transformer is returned unchanged. Otherwise carouselHidden selects the default
     * transformer. With both animation flags false, useSlideAnimation picks the sliding or regular
     * five-argument transformer. If either animation flag is true, the three-argument transformer
     * is built without the close-button and slide-disable signals.
     */
    public static CarouselViewTransformer resolveCarouselViewTransformer(
             CarouselViewTransformer transformer,
             boolean carouselHidden,
             boolean useCarouselAnimation,
             boolean useAlternateAnimation,
             boolean useSlideAnimation,
             ChannelFactory2 configurationRepository,
             Signal downloadStatesAnimationEnabled,
             Signal dreamAnimationMaxScaleChanged,
             Signal removeCarouselCloseButton,
             Signal carouselAppearanceSlideAnimationDisabled
    ) {
        Preconditions3.checkParameter(configurationRepository, "configurationRepository");
        Preconditions3.checkParameter(downloadStatesAnimationEnabled, "downloadStatesAnimationEnabled");
        Preconditions3.checkParameter(dreamAnimationMaxScaleChanged, "dreamAnimationMaxScaleChanged");
        Preconditions3.checkParameter(removeCarouselCloseButton, "removeCarouselCloseButton");
        Preconditions3.checkParameter(carouselAppearanceSlideAnimationDisabled, "carouselAppearanceSlideAnimationDisabled");
        // Example: transformer null, carouselHidden false, useCarouselAnimation true goes to the
        // final else and builds the three-argument transformer from the NGS mode stream and the
        // two animation signals.
        if (transformer == null) {
            if (carouselHidden) {
                transformer = CarouselViewTransformers.DEFAULT;
            } else if (!useCarouselAnimation && !useAlternateAnimation) {
                Signal ngsMode = NgsModeKt.toNgsModeStream(configurationRepository);
                if (useSlideAnimation) {
                    // Both five-argument paths pass the negated slide-disable signal, so a
                    // disabled slide animation reaches the factory as false.
                    transformer = CarouselConfigFactory.slidingTransformer(
                            ngsMode,
                            removeCarouselCloseButton,
                            downloadStatesAnimationEnabled,
                            dreamAnimationMaxScaleChanged,
                            carouselAppearanceSlideAnimationDisabled.map(value -> negateForSlide((Boolean) value)));
                } else {
                    transformer = CarouselConfigFactory.transformer(
                            ngsMode,
                            removeCarouselCloseButton,
                            downloadStatesAnimationEnabled,
                            dreamAnimationMaxScaleChanged,
                            carouselAppearanceSlideAnimationDisabled.map(value -> negateVisibility((Boolean) value)));
                }
            } else {
                transformer = CarouselConfigFactory.transformer(
                        NgsModeKt.toNgsModeStream(configurationRepository),
                        downloadStatesAnimationEnabled,
                        dreamAnimationMaxScaleChanged);
            }
        }
        return transformer;
    }

    /**
     * Returns the given signal when present; for null, it returns Signal.defer over a supplier
     * that calls createConfigurationSignal, so the NGS mode stream is not created at this point.
     */
    public static Signal resolveOrDefaultSignal(Signal signal, ChannelFactory2 configurationRepository) {
        Preconditions3.checkParameter(configurationRepository, "configurationRepository");
        return signal == null
            ? Signal.defer((Supplier2) () -> createConfigurationSignal(configurationRepository))
            : signal;
    }

    /**
     * Builds the NGS mode stream from the configuration repository; resolveOrDefaultSignal uses it
     * as the deferred fallback.
     */
    public static final DelayedSignal createConfigurationSignal(ChannelFactory2 configurationRepository) {
        Preconditions3.checkParameter(configurationRepository, "$configurationRepository");
        return NgsModeKt.toNgsModeStream(configurationRepository);
    }

    // Zone mapping has no implementation; any emitted zone fails.
    public static final Rect2 unimplementedZone(ExplorerHintZone zone) {
        throw null;
    }

    /**
     * Ignores its input and returns Unit2.INSTANCE, turning typed items into plain ticks for
     * buildArBar's hide signal.
     */
    public static final Unit2 toUnitValue(BaseSubscriptionFeature value) {
        return Unit2.INSTANCE;
    }

    /**
     * Combines the default-style appearance, mapped to TRUE when hidden, with the external
     * carousel hide signal, both seeded with FALSE. publish().refCount() shares one upstream
     * subscription among all subscribers while at least one is subscribed.
     */
    public static final RefCountingObservable carouselHideSignalStream(Observable2 externalControlAppearance,
            Observable2 carouselHideSignal) {
        Preconditions3.checkParameter(externalControlAppearance, "externalControlAppearance");
        Preconditions3.checkParameter(carouselHideSignal, "carouselHideSignal");
        Observable2 defaultStateSignal = externalControlAppearance
            .filter((ItemFilter) value -> isDefaultStateForButton((ControlAppearance) value))
            .map(value -> isMediaPickerState((ControlAppearance) value));
        Boolean hidden = Boolean.FALSE;
        return Observable2.combineLatest(
                (BadgeState) defaultStateSignal.startWith(hidden),
                (BadgeState) carouselHideSignal.startWith(hidden),
                (PairCombiner) new ExternalHideCombiner())
            .publish()
            .refCount();
    }

    /**
     * Each always-on flag value is expanded into alwaysOnHideSignal, so the hide behavior follows
     * the latest always-on setting.
     */
    public static SignalStream alwaysOnCarouselSignal(Signal alwaysOnCarouselEnabled, Observable2 hideSignal,
            CameraComponent cameraComponent) {
        Preconditions3.checkParameter(alwaysOnCarouselEnabled, "alwaysOnCarouselEnabled");
        Preconditions3.checkParameter(hideSignal, "hideSignal");
        Preconditions3.checkParameter(cameraComponent, "cameraComponent");
        return (SignalStream) alwaysOnCarouselEnabled.flatMapStream(
            value -> alwaysOnHideSignal(hideSignal, cameraComponent, (Boolean) value));
    }

    /**
     * Ignores the event and returns FALSE; it supplies the carousel's hiddenSignal merge.
     */
    public static final Boolean alwaysHidden(LensSourceEvent it) {
        return Boolean.FALSE;
    }

    /**
     * True only for OriginalLensSelected content states; alwaysOnHideSignal uses it.
     */
    public static final Boolean isReplyEvent(ContentState it) {
        return it instanceof OriginalLensSelected;
    }

    /**
     * Plain negation used for imagePickerEnabled; a null input throws NullPointerException on
     * unboxing.
     */
    public static final Boolean negate(Boolean it) {
        return !it;
    }

    /**
     * Returns true whenever originalHide is true; otherwise returns isOriginalLensSelected. For
     * example, (false, false) gives false and (true, false) gives true.
     */
    public static final Boolean isOriginalLensVisible(Boolean originalHide, Boolean isOriginalLensSelected) {
        Preconditions3.checkExpression(originalHide, "originalHide");
        if (!originalHide) {
            Preconditions3.checkExpression(isOriginalLensSelected, "isOriginalLensSelected");
            return isOriginalLensSelected;
        }
        return true;
    }

    /**
     * Returns true if hide or recording is true; otherwise returns infoButtonHide, so all three
     * false gives false. Later arguments are only checked when they are actually read.
     */
    public static final Boolean isInfoButtonVisible(Boolean hide, Boolean recording, Boolean infoButtonHide) {
        Preconditions3.checkExpression(hide, "hide");
        if (!hide) {
            Preconditions3.checkExpression(recording, "recording");
            if (!recording) {
                Preconditions3.checkExpression(infoButtonHide, "infoButtonHide");
                return infoButtonHide;
            }
        }
        return true;
    }

    /**
     * Compares the appearance's style with DefaultControlStyle.INSTANCE; it is the filter for
     * carouselControlAppearance.
     */
    public static final boolean isDefaultState(ControlAppearance state) {
        return Preconditions3.areEqual(state.style(), DefaultControlStyle.INSTANCE);
    }

    /**
     * Ignores the event and returns FALSE; it supplies the carousel's neverShownSignal.
     */
    public static final Boolean neverShown(LensSourceEvent it) {
        return Boolean.FALSE;
    }

    /**
     * Visible appearances give FALSE and hidden ones give TRUE; any other ControlAppearance
     * subtype throws LensRuntimeException instead of getting a default.
     */
    public static final Boolean isDismissible(ControlAppearance it) {
        Boolean dismissible;
        if (it instanceof VisibleControlAppearance) {
            dismissible = Boolean.FALSE;
        } else {
            if (!(it instanceof HiddenControlAppearance)) {
                throw new LensRuntimeException();
            }
            dismissible = Boolean.TRUE;
        }
        return dismissible;
    }

    /**
     * Negation applied to the slide-disable signal for the sliding transformer.
     */
    public static final Boolean negateForSlide(Boolean it) {
        return !it;
    }

    /**
     * True only when both inputs are true; a false first argument returns false without checking
     * or reading the second.
     */
    public static final Boolean isLensButtonEnabled(Boolean lensButtonOnReplyEnabled, Boolean isNotAlwaysOnCarouselMode) {
        Preconditions3.checkExpression(lensButtonOnReplyEnabled, "lensButtonOnReplyEnabled");
        if (lensButtonOnReplyEnabled) {
            Preconditions3.checkExpression(isNotAlwaysOnCarouselMode, "isNotAlwaysOnCarouselMode");
            return isNotAlwaysOnCarouselMode;
        }
        return false;
    }

    /**
     * Negation applied to the slide-disable signal for the regular five-argument transformer.
     */
    public static final Boolean negateVisibility(Boolean it) {
        return !it;
    }

    /**
     * Default-style filter for the carousel's external control appearance stream in
     * buildCarouselAndSnappables.
     */
    public static final boolean isDefaultStateForCarousel(ControlAppearance state) {
        return Preconditions3.areEqual(state.style(), DefaultControlStyle.INSTANCE);
    }

    /**
     * True for HiddenControlAppearance and false for every other appearance, including null.
     */
    public static final Boolean isMediaPickerMode(ControlAppearance it) {
        if (it instanceof HiddenControlAppearance) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns the always-on carousel flag into the lens button gate: always-on true gives false.
     */
    public static final Boolean negateAlwaysOnCarousel(Boolean it) {
        return !it;
    }

    /**
     * Default-style filter used by carouselHideSignalStream.
     */
    public static final boolean isDefaultStateForButton(ControlAppearance state) {
        return Preconditions3.areEqual(state.style(), DefaultControlStyle.INSTANCE);
    }

    /**
     * True only for HiddenControlAppearance; carouselHideSignalStream maps default-style
     * appearances through it.
     */
    public static final Boolean isMediaPickerState(ControlAppearance it) {
        return it instanceof HiddenControlAppearance;
    }
}
