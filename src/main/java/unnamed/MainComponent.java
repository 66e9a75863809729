/*
 * Dependency container that lazily creates and caches one StreamHolder, one label MediaComponent,
 * one label-state mapper and one LabelController. All four are built from the
 * ViewComponentDependencies, the state stream and the dispatcher given to the constructor. Each
 * provider uses double-checked locking on its own sentinel, so the first call to observe builds
 * the graph and later calls share it. The controller needs the source, the mapper and the label,
 * and the mapper needs the label, so asking for the controller builds everything in that order.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MainComponent implements Component {
    public static final MainComponentModule module = new MainComponentModule();
    /**
     * Each lazy field starts as its own UninitializedSentinel, and that sentinel is also the
     * field's lock until the built object replaces it. volatile makes the stored object visible to
     * threads that skip the lock.
     */
    public volatile Object controllerLazy = new UninitializedSentinel();
    public final ViewComponentDependencies component;
    public final ResultProvider2 dispatcher;
    public volatile Object labelLazy = new UninitializedSentinel();
    public volatile Object mapperLazy = new UninitializedSentinel();
    public volatile Object sourceLazy = new UninitializedSentinel();
    public final Observable2<LabelEvent> stateStream;

    public MainComponent(ViewComponentDependencies viewComponentDependencies, Observable2 observable2, ResultProvider2 resultProvider2) {
        this.component = viewComponentDependencies;
        this.stateStream = observable2;
        this.dispatcher = resultProvider2;
    }

    /**
     * Returns a new MainComponentBuilderImpl on each call.
     */
    public static MainComponentBuilder builder() {
        return new MainComponentBuilderImpl();
    }

    public final StreamHolder provideSource() {
        Object local = this.sourceLazy;
        if (local instanceof UninitializedSentinel) {
            // Locking on the sentinel just read and then rereading the field lets only one thread
            // build the value; a thread that lost the race finds the stored object and skips
            // construction. Because every field has its own sentinel, nested calls such as
            // provideController to provideMapper to provideLabel take different locks.
            synchronized (local) {
                local = this.sourceLazy;
                if (local instanceof UninitializedSentinel) {
                    // A null repository from the dependencies fails here with the quoted message
                    // rather than later inside StreamHolder.
                    ConfigContract configContract = Preconditions2.checkNotNull(this.component.getRepository(), "Cannot return null from a non-@Nullable component method");
                    local = (StreamHolder) Preconditions2.checkNotNull(new StreamHolder(configContract), "Cannot return null from a non-@Nullable @Provides method");
                    this.sourceLazy = ScopedProvider.checkResult(this.sourceLazy, local);
                }
            }
        }
        return (StreamHolder) local;
    }

    private MediaComponent provideLabel() {
        Object local = this.labelLazy;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.labelLazy;
                if (local instanceof UninitializedSentinel) {
                    TimeoutDisposable analytics = Preconditions2.checkNotNull(this.component.getAnalytics(), "Cannot return null from a non-@Nullable component method");
                    // The logger is tagged "LockedLabel" and then handed to the ObservableFactory
                    // together with the analytics timer.
                    QualifiedName logger = Preconditions2.checkNotNull(this.component.getLogger(), "Cannot return null from a non-@Nullable component method").withTag("LockedLabel");
                    local = (MediaComponent) Preconditions2.checkNotNull(new ObservableFactory(logger, analytics.timer), "Cannot return null from a non-@Nullable @Provides method");
                    this.labelLazy = ScopedProvider.checkResult(this.labelLazy, local);
                }
            }
        }
        return (MediaComponent) local;
    }

    private Operator<LabelState, LabelState> provideMapper() {
        Object local = this.mapperLazy;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.mapperLazy;
                if (local instanceof UninitializedSentinel) {
                    Observable2 sessionStream = Preconditions2.checkNotNull(this.component.getSessionStream(), "Cannot return null from a non-@Nullable component method");
                    // Reuses the cached label, so the mapper and the controller share one
                    // MediaComponent instance.
                    MediaComponent label = provideLabel();
                    local = (Operator<LabelState, LabelState>) Preconditions2.checkNotNull(new ConditionalTransformer(sessionStream, label), "Cannot return null from a non-@Nullable @Provides method");
                    this.mapperLazy = ScopedProvider.checkResult(this.mapperLazy, local);
                }
            }
        }
        return (Operator) local;
    }

    private LabelController provideController() {
        Object local = this.controllerLazy;
        if (local instanceof UninitializedSentinel) {
            synchronized (local) {
                local = this.controllerLazy;
                if (local instanceof UninitializedSentinel) {
                    Observable2<LabelEvent> observable2 = this.stateStream;
                    StreamHolder provideSource = provideSource();
                    Operator<LabelState, LabelState> provideMapper = provideMapper();
                    Tracer tracker = Preconditions2.checkNotNull(this.component.getTracker(), "Cannot return null from a non-@Nullable component method");
                    MediaComponent provideLabel = provideLabel();
                    ResultProvider2 resultProvider2 = this.dispatcher;
                    local = (LabelController) Preconditions2.checkNotNull(new LabelController(observable2, provideSource, provideLabel, provideMapper, tracker, resultProvider2), "Cannot return null from a non-@Nullable @Provides method");
                    this.controllerLazy = ScopedProvider.checkResult(this.controllerLazy, local);
                }
            }
        }
        return (LabelController) local;
    }

    @Override
    public final Observable2 observe() {
        // The first call builds the whole graph; later calls reuse the cached controller and
        // return its states stream.
        return provideController().states();
    }

    @Override
    public final Disposable subscribe() {
        // Subscribes without callbacks, so the returned Disposable is the only handle for stopping
        // the controller's state stream.
        return observe().subscribe();
    }
}
