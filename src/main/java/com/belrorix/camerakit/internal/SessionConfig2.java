/*
 * Mutable holder of session component inputs: the renderer, schedulers, executors, loaders,
 * repositories, providers, observables and feature flags. Fields are public and have no logic, so
 * values are assigned directly. Each flag is a Boolean, not a boolean, so it starts as null rather
 * than false until it is assigned.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.ms.vision.FaceDetectorFactory;
import unnamed.*;

public final class SessionConfig2 extends ComponentBuilderBase {
    public EffectRenderer effectRenderer;
    public ViewportProvider viewportProvider;
    public Boolean mirrored;
    public Boolean lowLatency;
    public Observable2 frameSizes;
    public Observable2 orientations;
    public ValueConsumer3 errorHandler;
    public Boolean debugEnabled;
    public LensCore lensCore;
    public SchedulerProvider mainScheduler;
    public TaskExecutor cpuExecutor;
    public TaskExecutor ioExecutor;
    public ResourceLoader resourceLoader;
    public FaceDetectorFactory faceDetectorFactory;
    public LensRepository lensRepository;
    public MediaExporter mediaExporter;
    public LensCache lensCache;
    public AssetProvider assetProvider;
    public NoArgFunction configSupplier;
    public MetricsReporter metricsReporter;
    public TextureFactory textureFactory;
    public LocationProvider locationProvider;
    public Boolean previewEnabled;
    public Boolean audioEnabled;
    public Observable2 lensEvents;
    public UserDataProvider userDataProvider;
    public SchedulerProvider backgroundScheduler;
    public Boolean cacheEnabled;
    public Observable2 displayRotations;
    public Boolean safeAreaEnabled;
    public Boolean touchEnabled;
    public NoArgFunction sessionSupplier;
    public LegalPrompt legalPrompt;
}
