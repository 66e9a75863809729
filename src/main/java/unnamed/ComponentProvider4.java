/*
 * Builds a small object graph on demand and exposes it as one observable stream. Four private
 * getters each create one object on first call and keep it in a volatile field that starts as its
 * own placeholder object. getService assembles the pipeline from the injected state source and the
 * results of getConfig, getFilter and getClock. getConfig and getFilter also call getClock, so all
 * three share one button model. Most inputs come from parentComponent cast to
 * CameraCarouselComponent, so a parent of another type fails with a ClassCastException on first
 * use. observe and subscribe both go through getService, so the first of them to run builds the
 * whole graph.
 */
package unnamed;

public final class ComponentProvider4 implements Component {
    public final CameraComponent parentComponent;
    public final Observable2<LensSource2> stateSource;
    public final Observable2<Boolean> enabledFlag;
    /**
     * Each field gets its own UninitializedSentinel instance, and the matching getter locks on
     * that instance. Each cached value therefore has a separate lock until it is filled, and
     * filling one does not block threads building another.
     */
    public volatile Object cachedConfig = new UninitializedSentinel();
    public volatile Object cachedClock = new UninitializedSentinel();
    public volatile Object cachedFilter = new UninitializedSentinel();
    public volatile Object cachedService = new UninitializedSentinel();

    /**
     * The constructor only stores its inputs; nothing is built until a getter first runs, so
     * parent methods are not called during construction.
     */
    public ComponentProvider4(CameraComponent parentComponent, Observable2 stateSource, Observable2 enabledFlag) {
        this.parentComponent = parentComponent;
        this.stateSource = stateSource;
        this.enabledFlag = enabledFlag;
    }

    // Each getter below builds its value once, using double-checked locking on the placeholder.
    private AttachmentStore getConfig() {
        // The field is read once into a local, so the fast path costs one volatile read when the
        // value already exists.
        Object cached = cachedConfig;
        if (cached instanceof UninitializedSentinel) {
            // The lock is the placeholder object itself. The check is repeated inside the lock
            // because another thread may have filled the field while this one waited.
            synchronized (cached) {
                cached = cachedConfig;
                if (cached instanceof UninitializedSentinel) {
                    Observable2 aspectRatios = Preconditions2.checkNotNull(((CameraCarouselComponent)parentComponent).aspectRatioProvider(),
                            "Cannot return null from a non-@Nullable component method");
                    GroupLensRepository dataSource = Preconditions2.checkNotNull(((CameraCarouselComponent)parentComponent).dataSource(),
                            "Cannot return null from a non-@Nullable component method");
                    // enabledLazy is read from componentHolder cast to AppComponentImpl; the three
                    // nested checks all test this same value.
                    PipelineConfig pipelineConfig = Preconditions2.checkNotNull(Preconditions2.checkNotNull(Preconditions2.checkNotNull(((AppComponentImpl)((CameraCarouselComponent)parentComponent).componentHolder).createFromSource.enabledLazy,
                            "Cannot return null from a non-@Nullable component method"), "Cannot return null from a non-@Nullable component method"),
                            "Cannot return null from a non-@Nullable component method");
                    // getClock is called while the config lock is held and takes the clock lock
                    // inside it. The nesting order is always service, then config or filter, then
                    // clock, with no call in the opposite direction.
                    LensButtonViewModel buttonModel = getClock();
                    CarouselConfig carouselConfig = Preconditions2.checkNotNull(((CameraCarouselComponent)parentComponent).carouselConfig(),
                            "Cannot return null from a non-@Nullable component method");
                    // The new AttachmentStore is stored only after all five inputs have been
                    // obtained, so a failing input leaves the placeholder in place and a later
                    // call tries again.
                    cached = Preconditions2.checkNotNull(new AttachmentStore(aspectRatios, dataSource, pipelineConfig, buttonModel, carouselConfig),
                            "Cannot return null from a non-@Nullable @Provides method");
                    // checkResult receives both the field's current content and the new instance
                    // before the field is overwritten.
                    cachedConfig = ScopedProvider.checkResult(cachedConfig, cached);
                }
            }
        }
        return (AttachmentStore)cached;
    }

    /**
     * Builds the LensButtonProvider from the parent's clock (retagged through withTag) and the
     * value held by sizeSource; the same instance is then reused by the other three getters.
     */
    private LensButtonViewModel getClock() {
        Object cached = cachedClock;
        if (cached instanceof UninitializedSentinel) {
            synchronized (cached) {
                cached = cachedClock;
                if (cached instanceof UninitializedSentinel) {
                    LensButtonIdentity sizeSource = Preconditions2.checkNotNull(((CameraCarouselComponent)parentComponent).sizeSource(),
                            "Cannot return null from a non-@Nullable component method");
                    Clock clock = Preconditions2.checkNotNull(((CameraCarouselComponent)parentComponent).sourceL(),
                            "Cannot return null from a non-@Nullable component method").withTag("");
                    cached = Preconditions2.checkNotNull(new LensButtonProvider(clock, sizeSource.value),
                            "Cannot return null from a non-@Nullable @Provides method");
                    cachedClock = ScopedProvider.checkResult(cachedClock, cached);
                }
            }
        }
        return (LensButtonViewModel)cached;
    }

    /**
     * Calls getConfig, getFilter and getClock in that order while holding the service lock.
     * Because getConfig has already filled the clock field, the later getClock calls take the fast
     * path.
     */
    private ModelPipeline getService() {
        Object cached = cachedService;
        if (cached instanceof UninitializedSentinel) {
            synchronized (cached) {
                cached = cachedService;
                if (cached instanceof UninitializedSentinel) {
                    // stateSource comes straight from the constructor and is not taken from the
                    // parent.
                    Observable2 states = stateSource;
                    AttachmentStore config = getConfig();
                    ObservableTransformer filter = getFilter();
                    LensButtonViewModel buttonModel = getClock();
                    cached = Preconditions2.checkNotNull(new ModelPipeline(states, config, filter, buttonModel),
                            "Cannot return null from a non-@Nullable @Provides method");
                    cachedService = ScopedProvider.checkResult(cachedService, cached);
                }
            }
        }
        return (ModelPipeline)cached;
    }

    /**
     * Combines the injected enabledFlag, the parent's settings and the shared button model into an
     * ObservableCombiner, which is returned as the event transformer.
     */
    private ObservableTransformer<Event2, Event2> getFilter() {
        Object cached = cachedFilter;
        if (cached instanceof UninitializedSentinel) {
            synchronized (cached) {
                cached = cachedFilter;
                if (cached instanceof UninitializedSentinel) {
                    Observable2 enabled = enabledFlag;
                    Observable2 settings = Preconditions2.checkNotNull(((CameraCarouselComponent)parentComponent).settings(),
                            "Cannot return null from a non-@Nullable component method");
                    LensButtonViewModel buttonModel = getClock();
                    cached = Preconditions2.checkNotNull(new ObservableCombiner(enabled, settings, buttonModel),
                            "Cannot return null from a non-@Nullable @Provides method");
                    cachedFilter = ScopedProvider.checkResult(cachedFilter, cached);
                }
            }
        }
        return (ObservableTransformer<Event2, Event2>)cached;
    }

    @Override
    public final Observable2 observe() {
        // The first call to observe builds the pipeline and every object it depends on; later
        // calls reuse the cached ModelPipeline.
        return getService().observe();
    }

    @Override
    public final Disposable subscribe() {
        // subscribe goes through observe, so it shares the same cached pipeline and returns the
        // Disposable produced by n().
        return observe().n();
    }
}
