/*
 * Builds a SessionConfig2 from the caller's feature, schedulers, application context,
 * configuration repository and serialization supplier, plus frame-size holders and a lens
 * renderer. Every other setting gets a no-op, empty-stream, disabled or fixed default. The lens
 * repository is a FeatureConfiguration made from the first four inputs, and create only fills
 * fields and returns the config.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.ms.vision.FaceDetectorFactory;

import java.util.concurrent.Callable;
import unnamed.*;

public abstract class FaceDetectionPipelineFactory {
    public static SessionConfig2 create(ProjectEntity attributedFeature, SchedulersProvider schedulersProvider, Context applicationContext,
            ConfigurationRepository configurationRepository, SerializationHelperSupplier serializationHelperSupplier,
            ValueHolder frameWidthHolder, ValueHolder frameHeightHolder, LensRenderer lensRenderer) {
        // Only the first five arguments are null-checked; frameWidthHolder, frameHeightHolder and
        // lensRenderer are stored as given, null included.
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics.checkNotNullParameter(serializationHelperSupplier, "serializationHelperSupplier");
        FeatureConfiguration configuration = new FeatureConfiguration(attributedFeature, schedulersProvider, applicationContext, configurationRepository);
        SessionConfig2 config = new SessionConfig2();
        // Defaults first; some of them are replaced by the caller's values at the end.
        config.faceDetectorFactory = FaceDetectorFactory.Noop.INSTANCE;
        // Overwritten near the end by the supplier-based stream, just as the two frame holders on
        // the next lines are overwritten by the caller's holders.
        config.serializationHelper = gl7.b;
        config.frameWidthHolder = new ValueHolder(new FrameWidthState());
        config.frameHeightHolder = new ValueHolder(FrameHeightState.INSTANCE);
        config.reportingMode = ReportingMode.DISABLED;
        config.eventListener = EmptyProvider.INSTANCE;
        config.errorHandler = NoopErrorHandler.INSTANCE;
        config.lensResourceProvider = NoopReporter.INSTANCE;
        config.frameCaptureScheduler = FrameCaptureSchedulers.DEFAULT;
        config.logger = NoopLogger.INSTANCE;
        config.metricsReporter = NoopMetricsReporter.INSTANCE;
        config.analyticsEventsListener = NoopAnalyticsListener.INSTANCE;
        config.lensRepository = configuration;
        // One TRUE, one FALSE and one empty stream are shared across several fields: recording and
        // preview are on, while debug, strict mode, verbose logging, tracking, profiling and safe
        // rendering are off.
        Boolean enabled = Boolean.TRUE;
        config.recordingEnabled = enabled;
        config.previewEnabled = enabled;
        ObservableEmpty empty = ObservableEmpty.INSTANCE;
        config.sessionEvents = empty;
        config.cameraStateConsumer = NoopCameraStateConsumer.INSTANCE;
        Boolean disabled = Boolean.FALSE;
        config.debugEnabled = disabled;
        // Assets default to a single-item source of USE_REMOTE_ASSETS.
        config.assetSource = SingleItemStream.a(AssetMode.USE_REMOTE_ASSETS);
        config.lensEvents = empty;
        config.strictMode = disabled;
        config.verboseLogging = disabled;
        config.customConfig = null;
        config.overrideConfig = null;
        config.lensStateListener = NoopLensStateListener.INSTANCE;
        config.frameListener = NoopFrameListener.INSTANCE;
        config.gestureHandler = NoopGestureHandler.INSTANCE;
        config.trackingEnabled = disabled;
        config.profilingEnabled = disabled;
        config.controlEvents = empty;
        // Rotation starts as an observable of the single value 0.
        config.rotationDegrees = Observable.d(Integer.valueOf(0));
        LensFilter lensFilter = LensFilters.DEFAULT;
        config.lensFilter = lensFilter;
        config.safeRenderEnabled = disabled;
        // The supplier is wrapped in a Callable instead of being called here, so get runs only
        // when SingleItemStream invokes that Callable.
        config.serializationHelper = SingleItemStream.a((Callable<SerializationHelper>) () -> serializationHelperSupplier.get());
        config.frameWidthHolder = frameWidthHolder;
        config.frameHeightHolder = frameHeightHolder;
        config.lensRenderer = lensRenderer;
        return config;
    }
}
