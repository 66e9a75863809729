/*
 * Builds and caches a small graph of lens-related objects and exposes the lens stream of its
 * controller. Each private getter lazily creates one scoped instance under double-checked locking.
 * The getters pull dependencies from each other, from the constructor's observables and from the
 * parent component reached through componentRoot. The controller needs the transformer, service
 * and tooltip component; the service needs the repository and tooltip component; and the
 * transformer needs the tooltip component too. Calling observe or subscribe builds the whole chain
 * on first use.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ExplorerComponent2 implements Component {
    public static final LensRequestBuilder FACTORY = new LensRequestBuilder();
    public final ExplorerDependencies componentRoot;
    public final Observable2 configProvider;
    public final Observable2 enabledProvider;
    /**
     * Each holder starts as its own UninitializedSentinel, which serves both as the "not built
     * yet" marker and as the lock for that holder, so different holders never share a monitor.
     */
    public volatile Object controllerHolder = new UninitializedSentinel();
    public volatile Object repositoryHolder = new UninitializedSentinel();
    public volatile Object serviceHolder = new UninitializedSentinel();
    public volatile Object tooltipComponentHolder = new UninitializedSentinel();
    public volatile Object transformerProviderHolder = new UninitializedSentinel();
    public final Observable2 settingsProvider;

    public ExplorerComponent2(ExplorerDependencies componentRoot, Observable2 settingsProvider, Observable2 configProvider, Observable2 enabledProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.componentRoot = componentRoot;
        this.enabledProvider = enabledProvider;
    }

    private LensSessionSource getController() {
        Object localInstance = this.controllerHolder;
        // The volatile holder is read once without the lock and again inside it, so a thread that
        // waited here sees the value stored by the first. While this lock is held, the nested
        // getters take the transformer, service and tooltip locks.
        if (localInstance instanceof UninitializedSentinel) {
            synchronized (localInstance) {
                localInstance = this.controllerHolder;
                if (localInstance instanceof UninitializedSentinel) {
                    Observable2 observable2 = this.settingsProvider;
                    Operator transformer = getTransformer();
                    SessionApi service = getService();
                    MediaComponent tooltipComponent = getTooltipComponent();
                    localInstance = Preconditions2.checkNotNull(new LensSessionSource(observable2, service, transformer, tooltipComponent), "Cannot return null from a non-@Nullable @Provides method");
                    // The result of ScopedProvider.checkResult is written back into the holder;
                    // once the holder no longer holds a sentinel, later calls return without
                    // locking.
                    this.controllerHolder = ScopedProvider.checkResult(this.controllerHolder, localInstance);
                }
            }
        }
        return (LensSessionSource) localInstance;
    }

    private MediaComponent getTooltipComponent() {
        Object localInstance = this.tooltipComponentHolder;
        if (localInstance instanceof UninitializedSentinel) {
            synchronized (localInstance) {
                localInstance = this.tooltipComponentHolder;
                if (localInstance instanceof UninitializedSentinel) {
                    // componentRoot must be an ExplorerComponent whose parentComponent is a
                    // DaggerComponentImpl; anything else fails with ClassCastException on first
                    // use. Each parent lookup is null-checked twice with the same message.
                    ExplorerComponent object = (ExplorerComponent) this.componentRoot;
                    TimeoutDisposable timeoutDisposableContainer = Preconditions2.checkNotNull(Preconditions2.checkNotNull(((DaggerComponentImpl) object.parentComponent).getPipelineModifier(), "Cannot return null from a non-@Nullable component method"), "Cannot return null from a non-@Nullable component method");
                    ExplorerComponent component = (ExplorerComponent) this.componentRoot;
                    // The tooltip component gets a name one level below the parent's pipeline
                    // config name, plus the timer of the parent's pipeline modifier.
                    QualifiedName qualifiedName = Preconditions2.checkNotNull(Preconditions2.checkNotNull(((DaggerComponentImpl) component.parentComponent).getPipelineConfig(), "Cannot return null from a non-@Nullable component method"), "Cannot return null from a non-@Nullable component method").child("ExplorerTooltipComponent");
                    localInstance = Preconditions2.checkNotNull(new ObservableFactory(qualifiedName, timeoutDisposableContainer.timer), "Cannot return null from a non-@Nullable @Provides method");
                    this.tooltipComponentHolder = ScopedProvider.checkResult(this.tooltipComponentHolder, localInstance);
                }
            }
        }
        return (MediaComponent) localInstance;
    }

    private Operator<LensState, LensState> getTransformer() {
        Object localInstance = this.transformerProviderHolder;
        if (localInstance instanceof UninitializedSentinel) {
            synchronized (localInstance) {
                localInstance = this.transformerProviderHolder;
                if (localInstance instanceof UninitializedSentinel) {
                    Observable2 obs = Preconditions2.checkNotNull(Preconditions2.checkNotNull(((DaggerComponentImpl) ((ExplorerComponent) this.componentRoot).parentComponent).getFlagLazy(), "Cannot return null from a non-@Nullable component method"), "Cannot return null from a non-@Nullable component method");
                    Observable2 obs2 = this.enabledProvider;
                    MediaComponent tooltipComponent = getTooltipComponent();
                    // The transformer combines the parent's flag observable, enabledProvider and
                    // the tooltip component, and TransformerUtils composes it with a
                    // LiftingOperator over configProvider.
                    LensTransformer transformerCreator = new LensTransformer(obs, obs2, tooltipComponent);
                    LiftingOperator lifter = new LiftingOperator(this.configProvider);
                    localInstance = Preconditions2.checkNotNull(TransformerUtils.composeTransformers(transformerCreator, lifter), "Cannot return null from a non-@Nullable @Provides method");
                    this.transformerProviderHolder = ScopedProvider.checkResult(this.transformerProviderHolder, localInstance);
                }
            }
        }
        return (Operator) localInstance;
    }

    private Repository getRepository() {
        Object localInstance = this.repositoryHolder;
        if (localInstance instanceof UninitializedSentinel) {
            synchronized (localInstance) {
                localInstance = this.repositoryHolder;
                if (localInstance instanceof UninitializedSentinel) {
                    Object object = this.componentRoot;
                    // The repository depends only on the main scheduler supplied by componentRoot.
                    ConfigProvider4 mainScheduler = Preconditions2.checkNotNull(((ExplorerComponent) object).getMainScheduler(), "Cannot return null from a non-@Nullable component method");
                    localInstance = Preconditions2.checkNotNull(new Repository(mainScheduler), "Cannot return null from a non-@Nullable @Provides method");
                    this.repositoryHolder = ScopedProvider.checkResult(this.repositoryHolder, localInstance);
                }
            }
        }
        return (Repository) localInstance;
    }

    @Override // unnamed.Component
    public final Observable2 observe() {
        // The first call builds the controller and, through it, every other cached object; later
        // calls reuse them.
        return getController().getLensesSource();
    }

    @Override // unnamed.Component
    public final Disposable subscribe() {
        // Subscribes with no handlers; disposing the returned Disposable is the caller's job.
        return observe().subscribe();
    }

    /**
     * This getter is public, unlike the others, but cached the same way, so outside callers and
     * the controller share one SessionApi.
     */
    public final SessionApi getService() {
        Object localInstance = this.serviceHolder;
        if (localInstance instanceof UninitializedSentinel) {
            synchronized (localInstance) {
                localInstance = this.serviceHolder;
                if (localInstance instanceof UninitializedSentinel) {
                    localInstance = new SessionApi(getRepository(), getTooltipComponent());
                    localInstance = Preconditions2.checkNotNull(localInstance, "Cannot return null from a non-@Nullable @Provides method");
                    this.serviceHolder = ScopedProvider.checkResult(this.serviceHolder, localInstance);
                }
            }
        }
        return (SessionApi) localInstance;
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilderImpl();
    }
}
