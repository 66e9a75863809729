/*
 * Dependency container that builds a StateController, a locked-label MediaComponent, a
 * combine-latest transformer and a LockingCoordinator on first request, caches each one per
 * instance, and exposes the coordinator's state stream. Each cache field starts as an
 * UninitializedSentinel and is filled under a lock the first time it is read; later reads return
 * the cached object without locking. The coordinator needs the other three objects, and the
 * settings and the transformer both need the label, so the first observe call builds the whole
 * graph in that order. External objects come from componentBridge cast to LensLockingDependencies,
 * and each one fetched there is null-checked.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentImpl implements Component {
    public static final ComponentFactory2 DEFAULT_TRANSFORMER = new ComponentFactory2();
    public final ResultProvider2 clockSource;
    /**
     * Holds the StateController built by provideCameraLensSettings, whatever its name suggests.
     */
    public volatile Object lensFactoryCache = new UninitializedSentinel();
    public final DependencyProvider componentBridge;
    /**
     * Holds the CombineLatestTransformer built by provideTransformer.
     */
    public volatile Object transformerCache = new UninitializedSentinel();
    /**
     * Holds the LockingCoordinator built by provideLensFactory.
     */
    public volatile Object serviceCache = new UninitializedSentinel();
    public final Observable2<StickerAssetProvider> sourceObservable;
    /**
     * Holds the ObservableFactory built by provideLockedLabel, which the other three providers
     * share.
     */
    public volatile Object labelCache = new UninitializedSentinel();

    public ComponentImpl(DependencyProvider componentBridge, Observable2 sourceObservable, ResultProvider2 clockSource) {
        this.componentBridge = componentBridge;
        this.sourceObservable = sourceObservable;
        this.clockSource = clockSource;
    }

    // Each provider below creates its scoped instance once, using double-checked locking on the sentinel.
    private LockingCoordinator provideLensFactory() {
        // Reading the volatile field once into a local lets the fast path skip the lock when the
        // coordinator is already built.
        Object coordinator = this.serviceCache;
        if (coordinator instanceof UninitializedSentinel) {
            synchronized (coordinator) {
                // The field is read again inside the lock, because another thread may have filled
                // it between the first check and taking the lock.
                coordinator = this.serviceCache;
                if (coordinator instanceof UninitializedSentinel) {
                    Observable2<StickerAssetProvider> source = this.sourceObservable;
                    // Settings, transformer and label all come from their own caches before the
                    // coordinator is built, so the coordinator and its collaborators see the same
                    // label instance.
                    StateController settings = this.provideCameraLensSettings();
                    ObservableTransformer<BaseShownState, BaseShownState> transformer = this.provideTransformer();
                    LensDataSource dataSource = Preconditions2.requireNonNull(
                            ((LensLockingDependencies) this.componentBridge).lensDataSource(),
                            "Cannot return null from a non-@Nullable component method");
                    MediaComponent label = this.provideLockedLabel();
                    coordinator = Preconditions2.requireNonNull(
                            new LockingCoordinator(source, settings, label, transformer, dataSource, this.clockSource),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.serviceCache = ScopedProvider.checkResult(this.serviceCache, coordinator);
                }
            }
        }
        return (LockingCoordinator) coordinator;
    }

    private MediaComponent provideLockedLabel() {
        Object label = this.labelCache;
        if (label instanceof UninitializedSentinel) {
            synchronized (label) {
                label = this.labelCache;
                if (label instanceof UninitializedSentinel) {
                    AppComponent appComponent = Preconditions2.requireNonNull(
                            ((LensLockingDependencies) this.componentBridge).appComponent(),
                            "Cannot return null from a non-@Nullable component method");
                    QualifiedName labelName = Preconditions2.requireNonNull(
                            ((LensLockingDependencies) this.componentBridge).graphTraversal(),
                            "Cannot return null from a non-@Nullable component method")
                            .qualify("LockedLabel");
                    label = Preconditions2.requireNonNull(new ObservableFactory(labelName, appComponent.timer),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.labelCache = ScopedProvider.checkResult(this.labelCache, label);
                }
            }
        }
        return (MediaComponent) label;
    }

    private ObservableTransformer<BaseShownState, BaseShownState> provideTransformer() {
        Object transformer = this.transformerCache;
        if (transformer instanceof UninitializedSentinel) {
            synchronized (transformer) {
                transformer = this.transformerCache;
                if (transformer instanceof UninitializedSentinel) {
                    Observable2 states = Preconditions2.requireNonNull(
                            ((LensLockingDependencies) this.componentBridge).stateObservable(),
                            "Cannot return null from a non-@Nullable component method");
                    MediaComponent label = this.provideLockedLabel();
                    // The transformer combines the dependency's state observable with the shared
                    // label.
                    transformer = Preconditions2.requireNonNull(new CombineLatestTransformer(states, label),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.transformerCache = ScopedProvider.checkResult(this.transformerCache, transformer);
                }
            }
        }
        return (ObservableTransformer<BaseShownState, BaseShownState>) transformer;
    }

    @Override
    public final Observable2 observe() {
        // On the first call this builds the coordinator and, through it, the rest of the cached
        // graph.
        return this.provideLensFactory().states();
    }

    @Override
    public final Disposable subscribe() {
        // Subscribes without arguments, so the returned Disposable is the only handle on the
        // running state stream.
        return this.observe().subscribe();
    }

    public final StateController provideCameraLensSettings() {
        Object settings = this.lensFactoryCache;
        if (settings instanceof UninitializedSentinel) {
            synchronized (settings) {
                settings = this.lensFactoryCache;
                if (settings instanceof UninitializedSentinel) {
                    ConfigContract configContract = Preconditions2.requireNonNull(
                            ((LensLockingDependencies) this.componentBridge).configContract(),
                            "Cannot return null from a non-@Nullable component method");
                    MediaComponent label = this.provideLockedLabel();
                    // The countdown flag stream reads CAMERA_LENS_LOCKING_CTA_COUNTDOWN_ENABLED
                    // from the carousel component's settings through LensUtils.preferences.
                    Observable2 getter = LensUtils.preferences(Preconditions2.requireNonNull(Preconditions2.requireNonNull(
                            ((CameraCarouselComponent) ((LensLockingDependencies) this.componentBridge).carouselComponent).settings(),
                            "Cannot return null from a non-@Nullable component method"),
                            "Cannot return null from a non-@Nullable component method"))
                            .observe(LensNvKey.CAMERA_LENS_LOCKING_CTA_COUNTDOWN_ENABLED);
                    settings = Preconditions2.requireNonNull(
                            new StateController(configContract, label, NanoClock.INSTANCE, getter),
                            "Cannot return null from a non-@Nullable @Provides method");
                    this.lensFactoryCache = ScopedProvider.checkResult(this.lensFactoryCache, settings);
                }
            }
        }
        return (StateController) settings;
    }

    public static OptionsBuilder builder() {
        // Each call returns a new ComponentBuilder9 as the OptionsBuilder.
        return new ComponentBuilder9();
    }

}
