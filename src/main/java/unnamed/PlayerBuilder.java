/*
 * Mutable builder that collects player settings in public fields, each starting as null. Every
 * setter stores one value and returns this so calls can be chained. Setter names do not match the
 * fields they fill, so the field written by each setter is noted at that setter. Boolean settings
 * are boxed and stay null until set.
 */
package unnamed;

import android.view.Surface;

import java.util.Set;

public final class PlayerBuilder extends MediaRequestBuilder {
    public PlayerDataSource dataSource;
    public Boolean debugMode;
    public Boolean verboseLogging;
    public PlayerRenderer renderer;
    public LensTrackingConfig storage;
    public byte[] payload;
    public Tracer listener;
    public Boolean useAnimations;
    public FaceDetectorSource clock;
    public AudioConfig ioDispatcher;
    public ZeroArgFunction<? extends ProviderConfig> provider;
    public ZeroArgFunction<? extends IntPair> exceptionHandler;
    public FeatureState2 networkConfig;
    public BridgedObservable<Integer> frameRate;
    public BridgedObservable<Boolean> enabledObservable;
    public RetryPolicy retryPolicy;
    public BridgedObservable<PlayerEvent> events;
    public SourceSettings sourceSettings;
    public EventFilter tracker;
    public Surface surface2;
    public Boolean enableLogging;
    public Boolean enableTelemetry;
    public Boolean enableMetrics;
    public Boolean enableAutoTrace;
    public CacheStore cacheStore;
    public ResultCallback2 threadPool;
    public Boolean enableCrashReporting;
    public Boolean useHardwareAccel;
    public Boolean forceDirect;
    public ZeroArgFunction<? extends Set<? extends OneArgFunction<? super ComponentProvider, ? extends LensComponent2>>> interceptors;

    @Override
    public final MediaRequestBuilder withEffect(Tracer renderEffect) {
        if (renderEffect == null) {
            // throw null raises a NullPointerException, so a missing argument fails at the setter
            // rather than later.
            throw null;
        }
        // withEffect fills listener.
        this.listener = renderEffect;
        return (MediaRequestBuilder) this;
    }

    @Override
    public final MediaRequestBuilder withDuration(BridgedObservable ticker) {
        if (ticker == null) {
            throw null;
        }
        // withDuration fills frameRate.
        this.frameRate = ticker;
        return (MediaRequestBuilder) this;
    }

    @Override
    public final MediaRequestBuilder withFilterSource(EventFilter dependencies) {
        if (dependencies == null) {
            throw null;
        }
        // withFilterSource fills tracker.
        this.tracker = dependencies;
        return (MediaRequestBuilder) this;
    }

    @Override
    public final MediaRequestBuilder withTrimRange(ResultCallback2 trimRange) {
        if (trimRange == null) {
            throw null;
        }
        // withTrimRange fills threadPool.
        this.threadPool = trimRange;
        return (MediaRequestBuilder) this;
    }

    @Override
    public final MediaRequestBuilder withOverlay(FeatureState2 overlay) {
        if (overlay == null) {
            throw null;
        }
        // withOverlay fills networkConfig.
        this.networkConfig = overlay;
        return (MediaRequestBuilder) this;
    }

    @Override
    public final MediaRequestBuilder withAudio(AudioConfig audio) {
        if (audio == null) {
            throw null;
        }
        // withAudio fills ioDispatcher.
        this.ioDispatcher = audio;
        return (MediaRequestBuilder) this;
    }

    @Override
    public final MediaRequestBuilder withEnabled(boolean isEnabled) {
        // isEnabled is boxed and passed through PreconditionShortcuts.a before landing in
        // useAnimations.
        this.useAnimations = PreconditionShortcuts.a(Boolean.valueOf(isEnabled));
        return (MediaRequestBuilder) this;
    }

    @Override
    public final MediaRequestBuilder withSource(ZeroArgFunction frameRate) {
        // Unlike the other setters, this one has no null check and fills exceptionHandler.
        this.exceptionHandler = frameRate;
        return (MediaRequestBuilder) this;
    }

}
