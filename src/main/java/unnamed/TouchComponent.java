/*
 * Provides touch events by lazily building a TouchRecognizer, its StateProvider and a
 * LensButtonProvider, each cached in its own volatile holder field. observe returns the
 * recognizer's event stream, and subscribe subscribes to that stream with no observer. Building
 * the recognizer first builds the other two, so all three come into being on the first observe or
 * subscribe call. The constructor only stores providers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class TouchComponent implements Component {
    /**
     * Caches the StateProvider built by getHandler. Each holder starts as its own new
     * UninitializedSentinel, which serves both as the not-yet-built marker and as the lock used
     * while building, so the three holders never share a lock.
     */
    public volatile Object recognizerHolder = new UninitializedSentinel();
    public static final RequestFactory3 REQUEST_FACTORY;
    public final Observable2<ResultObserver4> configProvider;
    public final TouchDependencies component;
    /**
     * Caches the LensButtonProvider built by getGestureDetector.
     */
    public volatile Object gestureHolder = new UninitializedSentinel();
    public final Observable2<CameraState> schedulerProvider;
    public final Observable2<Boolean> enabledProvider;
    public final Observable2<Boolean> debugEnabledProvider;
    /**
     * Caches the TouchRecognizer built by getRecognizer.
     */
    public volatile Object handlerHolder = new UninitializedSentinel();

    static {
        REQUEST_FACTORY = new RequestFactory3();
    }

    @Override
    public final Observable2 observe() {
        return getRecognizer().events();
    }

    @Override
    public final Disposable subscribe() {
        final Observable2 next = observe();
        // Returning the Disposable lets the caller end this subscription to the recognizer's
        // events.
        final Disposable subscription = next.subscribe();
        return subscription;
    }

    public static TouchComponentBuilder builder() {
        final BuilderImpl builder = new BuilderImpl();
        return builder;
    }

    public TouchComponent(final TouchDependencies component, final Observable2 configProvider, final Observable2 schedulerProvider, final Observable2 enabledProvider, final Observable2 debugEnabledProvider) {
        super();
        this.configProvider = configProvider;
        this.component = component;
        this.enabledProvider = enabledProvider;
        this.debugEnabledProvider = debugEnabledProvider;
        this.schedulerProvider = schedulerProvider;
    }

    private TouchRecognizer getRecognizer() {
        Object localObj = this.handlerHolder;
        // Double-checked locking: the unlocked read skips the lock once the holder is filled, and
        // the re-read inside the lock keeps two threads that both saw the sentinel from building
        // twice.
        if (localObj instanceof UninitializedSentinel) {
            synchronized (localObj) {
                Object obj1 = this.handlerHolder;
                if (obj1 instanceof UninitializedSentinel) {
                    Observable2<ResultObserver4> localObservable = this.configProvider;
                    // The StateProvider and gesture detector are built while this holder's lock is
                    // held, so their own locks are always taken after this one.
                    StateProvider handler = this.getHandler();
                    Observable2<CameraState> schedulers = this.schedulerProvider;
                    MediaComponent gestureDetector = this.getGestureDetector();

                    TouchRecognizer recognizer = new TouchRecognizer(localObservable, handler, new LiftingOperator<>(schedulers), gestureDetector);
                    obj1 = (TouchRecognizer) Preconditions2.checkNotNull(recognizer, "Cannot return null from a non-@Nullable @Provides method");
                    this.handlerHolder = ScopedProvider.checkResult(this.handlerHolder, obj1);
                }

                // When another thread finished first, obj1 already holds its result, so every
                // caller gets the same instance.
                localObj = obj1;
            }
        }

        return (TouchRecognizer) localObj;
    }

    private StateProvider getHandler() {
        Object localObj = this.recognizerHolder;
        if (localObj instanceof UninitializedSentinel) {
            synchronized (localObj) {
                Object obj1 = this.recognizerHolder;
                if (obj1 instanceof UninitializedSentinel) {
                    TouchDependencies localComponent = this.component;
                    // The component must be an AppComponentImpl, or this cast throws
                    // ClassCastException on first use.
                    AppComponentImpl appComponentImpl = (AppComponentImpl) localComponent;

                    Observable2 stateObservable = Preconditions2.checkNotNull(appComponentImpl.stateUpdates(), "Cannot return null from a non-@Nullable component method");
                    Observable2<Boolean> localEnabledProvider = this.enabledProvider;
                    Observable2<Boolean> localDebugEnabledProvider = this.debugEnabledProvider;
                    StateProvider stateProvider = new StateProvider(stateObservable, localEnabledProvider, localDebugEnabledProvider);
                    obj1 = (StateProvider) Preconditions2.checkNotNull(stateProvider, "Cannot return null from a non-@Nullable @Provides method");
                    this.recognizerHolder = ScopedProvider.checkResult(this.recognizerHolder, obj1);
                }

                localObj = obj1;
            }

        }
        return (StateProvider) localObj;
    }

    private MediaComponent getGestureDetector() {
        Object localObj = this.gestureHolder;
        if (localObj instanceof UninitializedSentinel) {
            synchronized (localObj) {
                Object obj1 = this.gestureHolder;
                if (obj1 instanceof UninitializedSentinel) {
                    TouchDependencies localComponent = this.component;
                    AppComponentImpl appComponentImpl = (AppComponentImpl) localComponent;

                    LensButtonIdentity identity = Preconditions2.checkNotNull(appComponentImpl.lensButtonIdentity(), "Cannot return null from a non-@Nullable component method");
                    TouchDependencies localComponent2 = this.component;
                    AppComponentImpl appComponentImpl2 = (AppComponentImpl) localComponent2;

                    // The clock is requested under the key TouchComponent and is paired with the
                    // identity's timer to make the LensButtonProvider.
                    Clock localTimer = Preconditions2.checkNotNull(appComponentImpl2.clockProvider(), "Cannot return null from a non-@Nullable component method")
                            .clockFor("TouchComponent");
                    LensButtonProvider lensButtonProvider = new LensButtonProvider(localTimer, identity.timer);
                    obj1 = (MediaComponent) Preconditions2.checkNotNull(lensButtonProvider, "Cannot return null from a non-@Nullable @Provides method");
                    this.gestureHolder = ScopedProvider.checkResult(this.gestureHolder, obj1);
                }

                localObj = obj1;
            }

        }
        return (MediaComponent) localObj;
    }
}
