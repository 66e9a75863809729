/*
 * Lazily builds and caches three modules with double-checked locking, then combines the
 * observables of two of them. Each provide method reads its volatile field. While the field holds
 * an UninitializedSentinel, the method locks on that sentinel, checks again, builds the module
 * from the ComponentSource and the constructor arguments, and stores it through
 * InstanceChecks.checkResult. The camera module needs the audio component, so provideCameraModule
 * calls provideAudioComponent while it holds its own lock. observe combines the video and camera
 * observables, and subscribe subscribes to that combination.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ModuleHolder implements Component {

    public final Observable2<Boolean> primaryFlag;
    public final Observable2<Boolean> secondaryFlag;
    public final ResultFunction<? super Input, ? extends CompletableSource> transform;
    public final Observable2<Boolean> tertiaryFlag;
    public final Boolean useFirstModule;
    public final ComponentSource component;
    /**
     * Each of these three fields starts as its own UninitializedSentinel, which is also the lock
     * for that module's first build.
     */
    public volatile Object videoModuleInstance; // VideoModule
    public volatile Object audioComponentInstance; // MediaComponent
    public volatile Object cameraModuleInstance; // TrackingStateGate

    private VideoModule provideVideoModule() {
        Object localInstance = this.videoModuleInstance;
        if (localInstance instanceof UninitializedSentinel) {
            // Locking on the sentinel gives each module its own lock. The re-read inside picks up
            // a build that another thread finished while this one waited.
            synchronized (localInstance) {
                localInstance = this.videoModuleInstance;
                if (localInstance instanceof UninitializedSentinel) {
                    // Unboxing useFirstModule throws NullPointerException if it was passed as
                    // null.
                    boolean useFallback = this.useFirstModule;
                    Observable2<Boolean> primary = primaryFlag;
                    Observable2<Boolean> secondary = secondaryFlag;

                    Observable2<Boolean> shouldShow = Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).provideObservable(),
                            "Cannot return null from a non-@Nullable component method");

                    // When useFirstModule is true, only shouldShow is used and the primary and
                    // secondary flags play no part.
                    VideoModule module = (VideoModule) Preconditions2.checkNotNull(
                            useFallback ? new LazyObservableSource(shouldShow) : new LensStateProvider(shouldShow, primary, secondary),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.videoModuleInstance = InstanceChecks.checkResult(this.videoModuleInstance, module);
                    return module;
                }
            }
        }
        return (VideoModule) this.videoModuleInstance;
    }

    private TrackingStateGate provideCameraModule() {
        Object localInstance = cameraModuleInstance;
        if (localInstance instanceof UninitializedSentinel) {
            synchronized (localInstance) {
                localInstance = cameraModuleInstance;
                if (localInstance instanceof UninitializedSentinel) {
                    Observable2<Boolean> shouldProcess = Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).provideObservable(),
                            "Cannot return null from a non-@Nullable component method");
                    Observable2<Boolean> flag = tertiaryFlag;
                    // Takes the audio lock while the camera lock is held. The audio build calls no
                    // other provide method, so locks are taken only in that order.
                    MediaComponent audioComponent = provideAudioComponent();
                    ResultFunction<? super Input, ? extends CompletableSource> factory = this.transform;

                    TrackingStateGate module = (TrackingStateGate) Preconditions2.checkNotNull(
                            new TrackingStateGate(shouldProcess, flag, factory, audioComponent),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.cameraModuleInstance = InstanceChecks.checkResult(this.cameraModuleInstance, module);
                    return module;
                }
            }
        }
        return (TrackingStateGate) this.cameraModuleInstance;
    }

    private MediaComponent provideAudioComponent() {
        Object localInstance = this.audioComponentInstance;
        if (localInstance instanceof UninitializedSentinel) {
            synchronized (localInstance) {
                localInstance = this.audioComponentInstance;
                if (localInstance instanceof UninitializedSentinel) {
                    TimeoutDisposable timeoutHandler = Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).provideTimeoutDisposable(),
                            "Cannot return null from a non-@Nullable component method");
                    // The audio context is a child of the component's qualified name, named
                    // "AudioComponent".
                    QualifiedName videoContext = Preconditions2.checkNotNull(((DaggerComponentImpl) this.component).provideQualifiedName(),
                            "Cannot return null from a non-@Nullable component method").child("AudioComponent");

                    // ObservableFactory serves as the MediaComponent, built from that context and
                    // the timeout handler's timer.
                    MediaComponent controller = (MediaComponent) Preconditions2.checkNotNull(
                            new ObservableFactory(videoContext, timeoutHandler.timer),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.audioComponentInstance = InstanceChecks.checkResult(this.audioComponentInstance, controller);
                    return controller;
                }
            }
        }
        return (MediaComponent) this.audioComponentInstance;
    }

    @Override
    public final Observable2 observe() {

        return Observable2.combine(
                this.provideVideoModule().observable(),
                this.provideCameraModule().observable());
    }

    @Override
    public final Disposable subscribe() {

        // Subscribes with no callbacks and returns the Disposable for the caller to cancel.
        return this.observe().subscribe();
    }

    public ModuleHolder(ComponentSource component, Boolean useFirstModule, Observable2 tertiaryFlag, Observable2 primaryFlag, Observable2 secondaryFlag, ResultFunction transform) {
        // The sentinels are set first so the provide methods find every field uninitialized.
        this.videoModuleInstance = new UninitializedSentinel();
        this.audioComponentInstance = new UninitializedSentinel();
        this.cameraModuleInstance = new UninitializedSentinel();

        this.useFirstModule = useFirstModule;
        this.component = component;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.transform = transform;
    }

    public static final ToggleStateFactory DEFAULT_FACTORY = new ToggleStateFactory();

    public static ClickEventBuilder createBuilder() {
        return new ClickEventBuilderImpl();
    }
}
