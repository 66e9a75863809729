/*
 * Lazily creates and caches four collaborators and exposes the last one's stream through observe
 * and subscribe. getHint builds a MediaComponent from the app component's media factory and a
 * feature tag named "ArBarHint". getTimeout wraps timeoutMillis and that hint in a
 * TimeoutEventSource. getFactory wraps wiProvider in a LiftingOperator. getCache combines
 * uiProvider with the other three into a ContentRequest, so the timeout source and the request
 * share one hint instance. Each getter uses double-checked locking: it takes the lock only while
 * its field still holds a sentinel, and it re-reads the field inside the lock.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ComponentImpl3 implements Component {
    public static final ArBarModule FACTORY = new ArBarModule();
    // Each cache holds a sentinel until first use; the sentinel also serves as the lock.
    public volatile Object cachedArConfig = new UninitializedSentinel();
    /**
     * The caches are volatile so that a thread which sees a built object also sees it fully
     * constructed, which the unlocked first read depends on.
     */
    public volatile Object cachedTimer = new UninitializedSentinel();
    public volatile Object cachedFactory = new UninitializedSentinel();
    public volatile Object cachedCache = new UninitializedSentinel();
    /**
     * getHint casts this to ArBarComponent; any other ArBarDependencies implementation fails there
     * with ClassCastException.
     */
    public final ArBarDependencies component;
    public final Observable2<TypedEventSource> uiProvider;
    public final Observable2<Rectangle> wiProvider;
    /**
     * Passed to TimeoutEventSource as a duration in milliseconds.
     */
    public final Long timeoutMillis;

    public ComponentImpl3(ArBarDependencies component, Observable2 uiProvider, Observable2 wiProvider, Long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.component = component;
        this.uiProvider = uiProvider;
        this.wiProvider = wiProvider;
    }

    private MediaComponent getHint() {
        Object obj = this.cachedArConfig;
        if (obj instanceof UninitializedSentinel) {
            // Locks the sentinel that was read. A thread that waited here may find the field
            // already filled, which is why it is read again under the lock.
            synchronized (obj) {
                obj = this.cachedArConfig;
                if ((obj instanceof UninitializedSentinel)) {
                    MediaComponentFactory factory = Preconditions2.checkNotNull(Preconditions2.checkNotNull(((AppComponent) ((ArBarComponent) this.component).appComponent).mediaComponentFactory(), "Cannot return null from a non-@Nullable component method"), "Cannot return null from a non-@Nullable component method");
                    FeatureTag tag = Preconditions2.checkNotNull(Preconditions2.checkNotNull(((AppComponent) ((ArBarComponent) this.component).appComponent).featureTag(), "Cannot return null from a non-@Nullable component method"), "Cannot return null from a non-@Nullable component method").withName("ArBarHint");
                    obj = (MediaComponent) Preconditions2.checkNotNull(new DefaultMediaComponent(tag, factory.delegate), "Cannot return null from a non-@Nullable @Provides method");
                    // Storing the result replaces the sentinel, so later calls return at the first
                    // instanceof check without locking.
                    this.cachedArConfig = ScopedProvider.checkResult(this.cachedArConfig, obj);
                }
            }
        }
        return (MediaComponent) obj;
    }

    public final TimeoutEventSource getTimeout() {
        Object obj = this.cachedTimer;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                obj = this.cachedTimer;
                if ((obj instanceof UninitializedSentinel)) {
                    // Calls getHint, so the hint is built first if needed and then shared with
                    // getCache.
                    obj = (TimeoutEventSource) Preconditions2.checkNotNull(new TimeoutEventSource(this.timeoutMillis, TimeUnit.MILLISECONDS, getHint()), "Cannot return null from a non-@Nullable @Provides method");
                    this.cachedTimer = ScopedProvider.checkResult(this.cachedTimer, obj);
                }
            }
        }
        return (TimeoutEventSource) obj;
    }

    private Operator<ArBarItem, ArBarItem> getFactory() {
        Object obj = this.cachedFactory;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                obj = this.cachedFactory;
                if ((obj instanceof UninitializedSentinel)) {
                    // The operator is built over wiProvider alone and depends on no other cache.
                    obj = (Operator) Preconditions2.checkNotNull(new LiftingOperator(this.wiProvider), "Cannot return null from a non-@Nullable @Provides method");
                    this.cachedFactory = ScopedProvider.checkResult(this.cachedFactory, obj);
                }
            }
        }
        return (Operator) obj;
    }

    private ContentRequest getCache() {
        Object obj = this.cachedCache;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                obj = this.cachedCache;
                if ((obj instanceof UninitializedSentinel)) {
                    // Runs while holding cachedCache's lock, and each getter may take its own lock
                    // in turn. The dependencies are therefore built before the request, and the
                    // same cached instances are reused.
                    Operator<ArBarItem, ArBarItem> factory = getFactory();
                    TimeoutEventSource timeout = getTimeout();
                    MediaComponent hint = getHint();
                    obj = (ContentRequest) Preconditions2.checkNotNull(new ContentRequest(this.uiProvider, timeout, factory, hint), "Cannot return null from a non-@Nullable @Provides method");
                    this.cachedCache = ScopedProvider.checkResult(this.cachedCache, obj);
                }
            }
        }
        return (ContentRequest) obj;
    }

    @Override
    public final Observable2 observe() {
        // Each call returns the stream of the single cached ContentRequest; the first call builds
        // the whole chain.
        return getCache().observe();
    }

    @Override
    public final Disposable subscribe() {
        // Subscribes with no handlers; the returned Disposable is the only handle for ending the
        // subscription.
        return observe().subscribe();
    }

    /**
     * Returns a new FeatureBuilder on each call.
     */
    public static ConfigBuilder3 createBuilder() {
        return new FeatureBuilder();
    }
}
