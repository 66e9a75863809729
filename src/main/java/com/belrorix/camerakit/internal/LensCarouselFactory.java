/*
 * Builds a CameraComponentBuilder preloaded with defaults. It checks the inputs, wraps them in one
 * AppComponent, sets up an inflater provider over a context themed with the camera overlay, then
 * fills every remaining builder field. Values the builder already holds as defaults are checked
 * non-null and copied onto their live fields. The rest get inert values: mostly empty streams for
 * signals, single-false streams for states, false for flags, and shared no-op or default
 * singletons for handlers and factories. Nothing is built here beyond AppComponent; the filled
 * builder is returned.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import unnamed.*;

public abstract class LensCarouselFactory {
    public static CameraComponentBuilder create(ProjectEntity attributedFeature, SchedulersProvider schedulersProvider,
                                     Context applicationContext, QueryExecutor lensRepository,
                                     ChannelFactory2 configurationRepository, Observable2 lensCore,
                                     Observable2 cameraLifecycle,
                                     AnalyticsEventHandler analyticsEventHandler,
                                     Provider3 serializationHelperSupplier) {
        // Each checked input is rejected by name before any object is created.
        Intrinsics2.requireParameter(attributedFeature, "attributedFeature");
        Intrinsics2.requireParameter(schedulersProvider, "schedulersProvider");
        Intrinsics2.requireParameter(applicationContext, "applicationContext");
        Intrinsics2.requireParameter(configurationRepository, "configurationRepository");
        Intrinsics2.requireParameter(lensCore, "lensCore");
        Intrinsics2.requireParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics2.requireParameter(analyticsEventHandler, "analyticsEventHandler");
        Intrinsics2.requireParameter(serializationHelperSupplier, "serializationHelperSupplier");
        // All inputs go into one AppComponent, which the builder then holds as both appComponent
        // and parentComponent.
        AppComponent component = new AppComponent(attributedFeature, schedulersProvider, applicationContext,
                lensRepository, configurationRepository, lensCore, cameraLifecycle,
                analyticsEventHandler, serializationHelperSupplier);
        CameraComponentBuilder builder = new CameraComponentBuilder();
        builder.appComponent = component;
        builder.parentComponent = component;
        // The theme overlay resource is paired with the application context, and the resulting
        // ThemedContext is reached only through Lazy2 and the inflater provider below.
        Integer themeResId = R.style.ThemeOverlay_Lenses_Camera;
        ThemedContext themedContext = new ThemedContext(applicationContext, themeResId);
        Lazy2 delegate = new Lazy2(themedContext, null);
        // One AsyncInflaterProvider instance is stored in both the default and the current
        // inflater field.
        builder.inflaterProvider = builder.defaultInflaterProvider = new AsyncInflaterProvider(delegate);
        LayoutConfiguration layoutConfiguration = builder.defaultLayoutConfiguration;
        // getClass() serves only as a null check: it throws NullPointerException if the builder's
        // default layout configuration is null, before the value is copied to the live field.
        layoutConfiguration.getClass();
        builder.layoutConfiguration = layoutConfiguration;
        Observable2 closeButtonHideSignal = builder.defaultCarouselCloseButtonHideSignal;
        // Each hide signal below follows the same steps: the builder's default is checked with
        // requireExpression under the field's name, then copied to the field it configures.
        Intrinsics2.requireExpression(closeButtonHideSignal, "carouselCloseButtonHideSignal");
        builder.carouselCloseButtonHideSignal = closeButtonHideSignal;
        SignalSource explorerButtonHideSignal = builder.defaultExplorerButtonHideSignal;
        Intrinsics2.requireExpression(explorerButtonHideSignal, "explorerButtonHideSignal");
        builder.explorerButtonHideSignal = explorerButtonHideSignal;
        SignalSource explorerHintHideSignal = builder.defaultExplorerHintHideSignal;
        Intrinsics2.requireExpression(explorerHintHideSignal, "explorerHintHideSignal");
        builder.explorerHintHideSignal = explorerHintHideSignal;
        SignalSource carouselHideSignal = builder.defaultCarouselHideSignal;
        Intrinsics2.requireExpression(carouselHideSignal, "carouselHideSignal");
        builder.carouselHideSignal = carouselHideSignal;
        SignalSource infoButtonHideSignal = builder.defaultInfoButtonHideSignal;
        Intrinsics2.requireExpression(infoButtonHideSignal, "infoButtonHideSignal");
        builder.infoButtonHideSignal = infoButtonHideSignal;
        SignalSource startButtonHideSignal = builder.defaultStartButtonHideSignal;
        Intrinsics2.requireExpression(startButtonHideSignal, "startButtonHideSignal");
        builder.startButtonHideSignal = startButtonHideSignal;
        // The capture signal copied here is replaced further down by the default merged with the
        // empty stream.
        Observable2 captureSignal = builder.defaultCaptureSignal;
        captureSignal.getClass();
        builder.captureSignal = captureSignal;
        SignalSource carouselTooltipHideSignal = builder.defaultCarouselTooltipHideSignal;
        Intrinsics2.requireExpression(carouselTooltipHideSignal, "carouselTooltipHideSignal");
        builder.carouselTooltipHideSignal = carouselTooltipHideSignal;
        SignalSource lensButtonHideSignal = builder.defaultLensButtonHideSignal;
        Intrinsics2.requireExpression(lensButtonHideSignal, "lensButtonHideSignal");
        builder.lensButtonHideSignal = lensButtonHideSignal;
        SignalSource bitmojiPopupHideSignal = builder.defaultBitmojiPopupHideSignal;
        Intrinsics2.requireExpression(bitmojiPopupHideSignal, "bitmojiPopupHideSignal");
        builder.bitmojiPopupHideSignal = bitmojiPopupHideSignal;
        SignalSource lensCtaHideSignal = builder.defaultLensCtaHideSignal;
        Intrinsics2.requireExpression(lensCtaHideSignal, "lensCtaHideSignal");
        builder.lensCtaHideSignal = lensCtaHideSignal;
        Observable2 muteAudioSignal = builder.defaultMuteAudioSignal;
        Intrinsics2.requireExpression(muteAudioSignal, "muteAudioSignal");
        builder.muteAudioSignal = muteAudioSignal;
        // The default extensions list and the launch data and attribute maps are copied by
        // reference, so each live field and its default share one collection.
        ArrayList arrayList = builder.defaultExtensions;
        arrayList.getClass();
        builder.extensions = arrayList;
        LinkedHashMap linkedHashMap = builder.defaultLaunchData;
        linkedHashMap.getClass();
        builder.launchData = linkedHashMap;
        LinkedHashMap linkedHashMap2 = builder.defaultAttributes;
        linkedHashMap2.getClass();
        builder.attributes = linkedHashMap2;
        // One EmptyStream instance is reused for every signal field assigned below.
        EmptyStream emptyStream = EmptyStream.INSTANCE;
        builder.lensSelectionSignal = emptyStream;
        Boolean bool = Boolean.FALSE;
        // State fields get a stream of a single false, built separately per field, while plain
        // flags take the Boolean itself.
        builder.loadingState = Observable2.just(bool);
        builder.processingState = Observable2.just(bool);
        Boolean falseBoolean = Boolean.FALSE;
        falseBoolean.getClass();
        builder.debugOverlayEnabled = falseBoolean;
        builder.hintsDisabled = falseBoolean;
        builder.autoStartEnabled = falseBoolean;
        builder.fullscreenEnabled = falseBoolean;
        builder.lensFocusSignal = emptyStream;
        builder.lensFocusedState = Observable2.just(bool);
        builder.recordingState = Observable2.just(bool);
        builder.cameraFacingSignal = emptyStream;
        builder.zoomSignal = emptyStream;
        // The shared EMPTY consumer is null-checked once, then reused for the error, lens state
        // and analytics handlers.
        ValueConsumer3 emptyConsumer = ConsumerDefaults.EMPTY;
        emptyConsumer.getClass();
        builder.errorHandler = emptyConsumer;
        builder.flashSignal = emptyStream;
        // previewEnabled is copied from the default here but overwritten further down by a new
        // holder defaulting to true.
        Timer2 previewEnabled = builder.defaultPreviewEnabled;
        previewEnabled.getClass();
        builder.previewEnabled = previewEnabled;
        EventRelay eventRelay = builder.defaultEventRelay;
        eventRelay.getClass();
        builder.eventRelay = eventRelay;
        // The display mode is FULL_SCREEN_FADED, and its getClass() call is a null guard like the
        // others.
        DisplayMode displayMode = DisplayMode.FULL_SCREEN_FADED;
        displayMode.getClass();
        builder.displayMode = displayMode;
        builder.visibilityCallback = BooleanToUnitFunction.INSTANCE;
        builder.captureRequestSignal = emptyStream;
        builder.storage = EmptyStorage.INSTANCE;
        builder.flashState = Observable2.just(bool);
        // Front flash and night mode each get their own Timer2 holder defaulting to false, unlike
        // lowLightModeEnabled, which is a plain flag.
        builder.frontFlashEnabled = Timer2.withDefault(bool);
        builder.nightModeEnabled = Timer2.withDefault(bool);
        builder.lowLightModeEnabled = falseBoolean;
        builder.initialLensSelection = EmptySelection.INSTANCE;
        // Every hidden, paused, locked or disabled control flag below defaults to false.
        builder.captureButtonHidden = bool;
        builder.flipButtonHidden = bool;
        builder.flashButtonHidden = bool;
        builder.toolbarHidden = bool;
        builder.previewPaused = bool;
        builder.carouselLocked = bool;
        builder.tapToFocusDisabled = bool;
        builder.pinchToZoomDisabled = bool;
        builder.doubleTapFlipDisabled = bool;
        builder.activationSignal = emptyStream;
        builder.deactivationSignal = emptyStream;
        builder.lensAppliedSignal = emptyStream;
        builder.lensRemovedSignal = emptyStream;
        builder.touchSignal = emptyStream;
        builder.gestureSignal = emptyStream;
        builder.orientationSignal = emptyStream;
        // The default preview signal is merged with the empty stream, and the result becomes both
        // the new default and the live field. Because the empty stream emits no items, the merged
        // stream emits only the default's items.
        builder.previewSignal = builder.defaultPreviewSignal = builder.defaultPreviewSignal.mergeWith(emptyStream);
        builder.previewSizeSignal = emptyStream;
        // The capture signal gets the same merge, replacing the value copied from its default
        // earlier.
        builder.captureSignal = builder.defaultCaptureSignal = builder.defaultCaptureSignal.mergeWith(emptyStream);
        builder.lensStateHandler = emptyConsumer;
        builder.analyticsHandler = emptyConsumer;
        builder.lensHintProvider = DefaultLensHintProvider.INSTANCE;
        builder.cameraPreviewFactory = DefaultCameraPreviewFactory.INSTANCE;
        builder.completionMapper = CompletionMapper.INSTANCE;
        builder.lensGroupId = "";
        builder.lensIconLoader = DefaultLensIconLoader.INSTANCE;
        builder.lensLabelFormatter = DefaultLensLabelFormatter.INSTANCE;
        builder.lensOrderPolicy = DefaultLensOrderPolicy.INSTANCE;
        builder.hapticFeedback = NoOpHapticFeedback.INSTANCE;
        builder.recordingSignal = emptyStream;
        // List-valued states start as one empty value: EmptyLensListState here, and below a single
        // EmptyLensList shared by the featured, favorite, recent and custom lists.
        builder.lensListState = Observable2.just(EmptyLensListState.INSTANCE);
        builder.lensPrefetcher = NoOpLensPrefetcher.INSTANCE;
        builder.saveButtonHidden = bool;
        builder.fallbackProvider = NoOpProvider3.INSTANCE;
        builder.carouselItemRenderer = DefaultCarouselItemRenderer.INSTANCE;
        builder.carouselLayout = DefaultCarouselLayout.INSTANCE;
        builder.carouselAnimator = DefaultCarouselAnimator.INSTANCE;
        builder.carouselScrollPolicy = DefaultCarouselScrollPolicy.INSTANCE;
        builder.carouselTooltipFactory = DefaultCarouselTooltipFactory.INSTANCE;
        builder.closeButtonFactory = DefaultCloseButtonFactory.INSTANCE;
        builder.videoExporter = NoOpVideoExporter.INSTANCE;
        builder.cameraButtonFactory = DefaultCameraButtonFactory.INSTANCE;
        builder.exportSignal = emptyStream;
        builder.carouselPositionPolicy = DefaultCarouselPositionPolicy.INSTANCE;
        builder.constantSupplier = ConstantSupplier.INSTANCE;
        builder.shareSignal = emptyStream;
        builder.initialCameraSelection = EmptySelection.INSTANCE;
        builder.lensTransform = IdentityFunction.INSTANCE;
        builder.carouselBackgroundFactory = DefaultCarouselBackgroundFactory.INSTANCE;
        builder.lensCtaFactory = DefaultLensCtaFactory.INSTANCE;
        builder.audioMuted = falseBoolean;
        builder.recordingDisabled = falseBoolean;
        builder.snapshotDisabled = falseBoolean;
        builder.carouselExpandedState = Observable2.just(bool);
        EmptyLensList emptyLensList = EmptyLensList.INSTANCE;
        builder.featuredLenses = Observable2.just(emptyLensList);
        builder.favoriteLenses = Observable2.just(emptyLensList);
        builder.recentLenses = Observable2.just(emptyLensList);
        builder.customLenses = Observable2.just(emptyLensList);
        // lensFocusSignal, lensFocusedState and cameraFacingSignal are assigned again with the
        // same kinds of values they received above.
        builder.lensFocusSignal = emptyStream;
        builder.lensFocusedState = Observable2.just(bool);
        builder.cameraFacingSignal = emptyStream;
        builder.lensWatcher = NoOpWatcher.INSTANCE;
        builder.dismissSignal = emptyStream;
        builder.tooltipState = Observable2.just(bool);
        builder.explorerState = Observable2.just(bool);
        builder.infoState = Observable2.just(bool);
        builder.audioFocusHandler = NoOpAudioFocusHandler.INSTANCE;
        builder.lensPreviewLoader = NoOpLensPreviewLoader.INSTANCE;
        builder.lensAttachment = LensAttachmentNoOp.INSTANCE;
        builder.lensMetadataSource = EmptyLensMetadataSource.INSTANCE;
        // carouselEnabledState is the only state stream here built from
        // Observable2.just(Boolean.TRUE).
        builder.carouselEnabledState = Observable2.just(Boolean.TRUE);
        builder.permissionRequester = NoOpPermissionRequester.INSTANCE;
        // A new Timer2 defaulting to true replaces both defaultPreviewEnabled and previewEnabled,
        // overriding the copy made earlier.
        Timer2 previewEnabledDefault = Timer2.withDefault(Boolean.TRUE);
        builder.defaultPreviewEnabled = previewEnabledDefault;
        builder.previewEnabled = previewEnabledDefault;
        builder.lensSource = EmptyLensSource.INSTANCE;
        builder.lensDownloadTracker = NoOpLensDownloadTracker.INSTANCE;
        builder.accessibilityAnnouncer = NoOpAccessibilityAnnouncer.INSTANCE;
        builder.imageLoader = NoOpImageLoader.INSTANCE;
        builder.viewCallback = ViewUnitFunction.INSTANCE;
        builder.crashReporter = NoOpCrashReporter.INSTANCE;
        // Torch mode starts as OFF in its own Timer2 holder.
        builder.torchModeState = Timer2.withDefault(TorchMode.OFF);
        // readySignal emits Unit2.INSTANCE once.
        builder.readySignal = Observable2.just(Unit2.INSTANCE);
        return builder;
    }
}
