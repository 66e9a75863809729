/*
 * Builds lazy providers for camera core components. Each factory method checks its required
 * arguments, builds one Supplier from them during the call, and returns a Provider3 lambda that
 * pulls from that supplier and casts the result each time it is invoked. createReleasableProvider
 * wraps the resource manager in an adapter, wires a face-detection supplier and yields Releasable2
 * values. disposableLensCoreSupplier logs a trace label, forwards its many settings to
 * LensCoreSuppliers.create and yields CameraLifecycleListener values. The two static get helpers
 * do the pull and cast, so a supplier that returns the wrong type fails only when the provider is
 * invoked, not when it is created.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.Surface;

import com.belrorix.ms.vision.FaceDetectorFactory;
import unnamed.*;

/**
 * Abstract holder of static factory methods, with no state of its own.
 */
public abstract class ComponentFactory2 {
    /**
     * The supplier is built once, here, and captured by the returned lambda, so every provider
     * call reuses that one supplier and gets whatever its get returns at that moment.
     */
    public static final Provider3 createReleasableProvider(
            Context context,
            Supplier3 coreResourceManager,
            FaceDetectorFactory mobileServicesFaceDetectorFactory,
            ChannelFactory2 configurationRepository,
            AnalyticsEventHandler analyticsEventHandler) {
        // All five arguments are required; a null one fails here, before the adapter or supplier
        // is built.
        Preconditions3.checkNotNullParameter(context, "context");
        Preconditions3.checkNotNullParameter(coreResourceManager, "coreResourceManager");
        Preconditions3.checkNotNullParameter(mobileServicesFaceDetectorFactory, "mobileServicesFaceDetectorFactory");
        Preconditions3.checkNotNullParameter(configurationRepository, "configurationRepository");
        Preconditions3.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        // Read only so that the factory holder gets initialised.
        CoreFactory coreFactory = CoreFactories.defaultFactory;
        // The supplier receives the resource manager only through this adapter, never as the raw
        // manager.
        ResourceManagerAdapter resourceManagerAdapter = new ResourceManagerAdapter(coreResourceManager);
        Supplier lensCoreSupplier =
                new FaceDetectionSupplier(
                        context,
                        analyticsEventHandler,
                        configurationRepository,
                        mobileServicesFaceDetectorFactory,
                        resourceManagerAdapter);
        // The cast to Releasable2 is done in getReleasable on each invocation, so a supplier that
        // yields another type fails only when the provider is called.
        return () -> getReleasable(lensCoreSupplier);
    }

    /**
     * Builds the full lens core supplier from every setting passed in and returns a provider of
     * CameraLifecycleListener; as in createReleasableProvider, the supplier is built once during
     * this call and each provider invocation pulls from it.
     */
    public static final Provider3 disposableLensCoreSupplier(
            Context context,
            QualifiedSchedulers qualifiedSchedulers,
            Signal serializationHelper,
            ChannelFactory2 configurationRepository,
            LensCoreDependencies coreResourceManager,
            FaceDetectorFactory mobileServicesFaceDetectorFactory,
            ReportingMode nativeProfilingMode,
            NativeExceptionHandler nativeExceptionHandler,
            Marker8 possibleNativeCrashCrumbPicker,
            Flag assetUploadManager,
            Supplier uriDataHandlerFactories,
            CoreSetting coreSetting,
            ComponentMarker3 systemUiElementsPositionProvider,
            FallbackGestureHandler fallbackGestureHandler,
            Provider3 codecLeasingEngineSupplier,
            Provider3 mediaRecordSupplier,
            MediaSetting mediaSetting,
            boolean recordingFlag,
            boolean spectaclesFlag,
            Observable2 spectaclesCaptureInfo,
            TrackingConfiguration trackingConfiguration,
            AnalyticsEventHandler analyticsEventHandler,
            boolean analyticsFlag,
            Observable2 platformTrackingAvailability,
            boolean platformTrackingFlag,
            boolean surfaceFlag,
            Surface surface,
            Supplier additionalSupplier,
            ConfigMarker3 hexagonLibraries,
            MrcsPluginInstaller mrcsPluginInstaller,
            TnnLibrary tnnLibrary,
            boolean tnnFlag,
            boolean displayRotationFlag,
            Observable2 processingDisplayRotationObservable,
            Observable2 defaultDisplayRotationObservable,
            boolean taskQueueFlag,
            ValueConsumer3 coreTaskQueueUpdatedConsumer,
            Signal assetsMode,
            ProjectEntity attributedFeature) {
        // Twenty-seven reference arguments are checked. coreSetting, mediaSetting, surface and
        // additionalSupplier are not checked, so they may be null and are forwarded as given, and
        // the boolean flags need no check.
        Preconditions3.checkNotNullParameter(context, "context");
        Preconditions3.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions3.checkNotNullParameter(serializationHelper, "serializationHelper");
        Preconditions3.checkNotNullParameter(configurationRepository, "configurationRepository");
        Preconditions3.checkNotNullParameter(coreResourceManager, "coreResourceManager");
        Preconditions3.checkNotNullParameter(mobileServicesFaceDetectorFactory, "mobileServicesFaceDetectorFactory");
        Preconditions3.checkNotNullParameter(nativeProfilingMode, "nativeProfilingMode");
        Preconditions3.checkNotNullParameter(nativeExceptionHandler, "nativeExceptionHandler");
        Preconditions3.checkNotNullParameter(possibleNativeCrashCrumbPicker, "possibleNativeCrashCrumbPicker");
        Preconditions3.checkNotNullParameter(assetUploadManager, "assetUploadManager");
        Preconditions3.checkNotNullParameter(uriDataHandlerFactories, "uriDataHandlerFactories");
        Preconditions3.checkNotNullParameter(systemUiElementsPositionProvider, "systemUiElementsPositionProvider");
        Preconditions3.checkNotNullParameter(fallbackGestureHandler, "fallbackGestureHandler");
        Preconditions3.checkNotNullParameter(codecLeasingEngineSupplier, "codecLeasingEngineSupplier");
        Preconditions3.checkNotNullParameter(mediaRecordSupplier, "mediaRecordSupplier");
        Preconditions3.checkNotNullParameter(spectaclesCaptureInfo, "spectaclesCaptureInfo");
        Preconditions3.checkNotNullParameter(trackingConfiguration, "trackingConfiguration");
        Preconditions3.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        Preconditions3.checkNotNullParameter(platformTrackingAvailability, "platformTrackingAvailability");
        Preconditions3.checkNotNullParameter(hexagonLibraries, "hexagonLibraries");
        Preconditions3.checkNotNullParameter(mrcsPluginInstaller, "mrcsPluginInstaller");
        Preconditions3.checkNotNullParameter(tnnLibrary, "tnnLibrary");
        Preconditions3.checkNotNullParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
        Preconditions3.checkNotNullParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
        Preconditions3.checkNotNullParameter(coreTaskQueueUpdatedConsumer, "coreTaskQueueUpdatedConsumer");
        Preconditions3.checkNotNullParameter(assetsMode, "assetsMode");
        Preconditions3.checkNotNullParameter(attributedFeature, "attributedFeature");
        // The label joins the method name with a fixed marker and is logged once per call, before
        // the supplier is built, so it is logged even if construction then throws.
        String traceLabel = Preconditions3.concat("CoreComponent#disposableLensCoreSupplier", "LOOK:");
        TraceLogger.logger.log(traceLabel);
        try {
            // The arguments are not in this method's parameter order: nativeProfilingMode comes
            // after systemUiElementsPositionProvider, and coreTaskQueueUpdatedConsumer comes
            // before taskQueueFlag. When adding or moving an argument, match it to create's own
            // positions.
            Supplier lensCoreSupplier =
                    LensCoreSuppliers.create(
                            context,
                            qualifiedSchedulers,
                            serializationHelper,
                            configurationRepository,
                            coreResourceManager,
                            mobileServicesFaceDetectorFactory,
                            nativeExceptionHandler,
                            possibleNativeCrashCrumbPicker,
                            assetUploadManager,
                            uriDataHandlerFactories,
                            coreSetting,
                            systemUiElementsPositionProvider,
                            nativeProfilingMode,
                            fallbackGestureHandler,
                            codecLeasingEngineSupplier,
                            mediaRecordSupplier,
                            mediaSetting,
                            recordingFlag,
                            spectaclesFlag,
                            spectaclesCaptureInfo,
                            trackingConfiguration,
                            analyticsEventHandler,
                            analyticsFlag,
                            platformTrackingAvailability,
                            platformTrackingFlag,
                            surfaceFlag,
                            surface,
                            additionalSupplier,
                            hexagonLibraries,
                            mrcsPluginInstaller,
                            tnnLibrary,
                            tnnFlag,
                            displayRotationFlag,
                            processingDisplayRotationObservable,
                            defaultDisplayRotationObservable,
                            coreTaskQueueUpdatedConsumer,
                            taskQueueFlag,
                            assetsMode,
                            attributedFeature);
            // The cast to CameraLifecycleListener is done per invocation in
            // getCameraLifecycleListener, not here.
            return () -> getCameraLifecycleListener(lensCoreSupplier);
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Pull-and-cast step behind createReleasableProvider's lambda. A null from the supplier passes
     * the cast and is returned as null, while an object of another type throws ClassCastException.
     */
    public static final Releasable2 getReleasable(Supplier supplier) {
        Preconditions3.checkNotNullParameter(supplier, "$tmp0");
        return (Releasable2) supplier.get();
    }

    /**
     * Same pull-and-cast as getReleasable, but casting to CameraLifecycleListener for
     * disposableLensCoreSupplier's provider.
     */
    public static final CameraLifecycleListener getCameraLifecycleListener(Supplier supplier) {
        Preconditions3.checkNotNullParameter(supplier, "$tmp0");
        return (CameraLifecycleListener) supplier.get();
    }
}
