/*
 * Scoped dependency component that builds a presenter stream from three observable inputs plus
 * objects taken from a parent component, creating each dependency at most once per instance.
 * observe() asks providePresenter for the ComposedSource3, which pulls the state module, mapper
 * and tooltip providers, and the state provider in turn pulls the analytics extension. Every
 * provider follows the same double-checked pattern: read the volatile field, lock on the sentinel
 * it held, re-read it, build only if it is still a sentinel, then store the result. The parent
 * must be an AppComponentImpl, because the state, tooltip and extension providers cast it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Component that builds five objects lazily. Each instance field starts as its own UninitializedSentinel
 * sentinel and is replaced once by the built object. Every later call returns that same object.
 */
public final class ComponentImpl2 implements Component {

    public static final AssetLoader factory =
    new AssetLoader();

    /**
     * Supplies the effects source, controller source, lens button identity, namespace factory and
     * analytics handle. It is cast to AppComponentImpl on every use, so any other ParentComponent
     * fails with ClassCastException the first time those providers run.
     */
    public final ParentComponent parentComponent;

    public final Observable2<CarouselItems> itemsSource;

    public final Observable2<CameraState> windowSource;

    public final Observable2<Boolean> enabledSource;

    /**
     * volatile, so a thread that sees a built object without taking the lock also sees it fully
     * constructed.
     */
    public volatile Object mapperInstance =
    new UninitializedSentinel();

    public volatile Object tooltipInstance =
    new UninitializedSentinel();

    public volatile Object presenterInstance =
    new UninitializedSentinel();

    public volatile Object extensionInstance =
    new UninitializedSentinel();

    public volatile Object stateInstance =
    new UninitializedSentinel();

    public ComponentImpl2(
        ParentComponent parentComponent,
        Observable2 itemsSource,
        Observable2 windowSource,
        Observable2 enabledSource
    ) {
        this.itemsSource = itemsSource;
        this.windowSource = windowSource;
        this.enabledSource = enabledSource;
        this.parentComponent = parentComponent;
    }

    /**
     * Each call returns a new LensStateBuilderImpl that has no link to any existing component.
     */
    public static LensStateBuilder2 create() {
        return new LensStateBuilderImpl();
    }

    /**
     * The first call builds the whole dependency chain; later calls reuse the same presenter but
     * still ask it for a fresh observe() result.
     */
    @Override
    public final Observable2 observe() {
        ComposedSource3 presenter =
        this.providePresenter();

        return presenter.observe();
    }

    /**
     * Subscribes with no callbacks and returns the Disposable, so cancelling is up to the caller.
     */
    @Override
    public final Disposable subscribe() {
        return this.observe().subscribe();
    }

    private ComposedSource3 providePresenter() {
        Object instance =
        this.presenterInstance;

        // Fast path: once the field holds the presenter, no lock is taken.
        if (instance instanceof UninitializedSentinel) {
            // The lock is the sentinel itself, so each field has its own lock and building one
            // dependency does not block the others.
            synchronized (instance) {
                Object instance1 =
                this.presenterInstance;

                // Re-read under the lock: a thread that lost the race finds the built object here
                // and returns it instead of building a second one.
                if (instance1 instanceof UninitializedSentinel) {
                    // State, mapper and tooltip are built in that order, each under its own lock
                    // nested inside this one.
                    instance1 = (ComposedSource3) RuntimeUtils.checkNotNull(
                        new ComposedSource3(this.itemsSource, this.provideState(), this.provideMapper(), this.provideTooltip()),
                        "Cannot return null from a " +
                        "non-@Nullable @Provides method"
                    );

                    // The value ScopedProvider.checkResult returns for the current field value and
                    // the new object is what gets stored.
                    this.presenterInstance =
                    ScopedProvider.checkResult(
                        this.presenterInstance,
                        instance1
                    );
                }

                Object o = instance;

                // After the lock, instance holds the object the field held or was given under the
                // lock, not the sentinel.
                instance = instance1;
            }
        }

        ComposedSource3 result =
        (ComposedSource3) instance;

        return result;
    }

    /**
     * Builds the effects state module from the parent's effects and controller sources plus the
     * analytics extension.
     */
    private EffectsStateModule provideState() {
        Object instance =
        this.stateInstance;

        if (instance instanceof UninitializedSentinel) {
            synchronized (instance) {
                Object instance1 =
                this.stateInstance;

                if (instance1 instanceof UninitializedSentinel) {
                    Observable2 source =
                    ((AppComponentImpl) this.parentComponent).effectsSource();

                    // A null from the parent fails here with the component-method message rather
                    // than later inside the module.
                    source =
                    (Observable2) RuntimeUtils.checkNotNull(
                        source,
                        "Cannot return null from a " +
                        "non-@Nullable component method"
                    );

                    // This runs between the two parent lookups, so the extension is created before
                    // controllerSource is called.
                    AnalyticsProvider extension =
                    this.provideExtension();

                    Observable2 controller =
                    ((AppComponentImpl) this.parentComponent).controllerSource();

                    controller =
                    (Observable2) RuntimeUtils.checkNotNull(
                        controller,
                        "Cannot return null from a " +
                        "non-@Nullable component method"
                    );

                    instance1 = (EffectsStateModule) RuntimeUtils.checkNotNull(
                        new EffectsStateModule(source, extension, controller),
                        "Cannot return null from a " +
                        "non-@Nullable @Provides method"
                    );

                    this.stateInstance =
                    ScopedProvider.checkResult(
                        this.stateInstance,
                        instance1
                    );
                }

                Object o = instance;

                instance = instance1;
            }
        }

        EffectsStateModule result =
        (EffectsStateModule) instance;

        return result;
    }

    /**
     * The mapper chains a gate driven by enabledSource with a lifting operator driven by
     * windowSource, passed to composeTransformers in that order.
     */
    private EventStreamTransformer<FrameProcessor, FrameProcessor> provideMapper() {
        Object instance =
        this.mapperInstance;

        if (instance instanceof UninitializedSentinel) {
            synchronized (instance) {
                Object instance1 =
                this.mapperInstance;

                if (instance1 instanceof UninitializedSentinel) {
                    instance1 = (EventStreamTransformer) RuntimeUtils.checkNotNull(
                        TransformerUtils.composeTransformers(
                            new BooleanGateTransformer(this.enabledSource),
                            new LiftingOperator<>(this.windowSource)
                        ),
                        "Cannot return null from a " +
                        "non-@Nullable @Provides method"
                    );

                    this.mapperInstance =
                    ScopedProvider.checkResult(
                        this.mapperInstance,
                        instance1
                    );
                }

                Object o = instance;

                instance = instance1;
            }
        }

        EventStreamTransformer<FrameProcessor, FrameProcessor> result =
        (EventStreamTransformer<FrameProcessor, FrameProcessor>) instance;

        return result;
    }

    /**
     * Builds the same kind of LensButtonProvider as LensButtonIdentity.createTooltip, with the
     * namespace fixed to CarouselTooltipComponent.
     */
    private LensButtonViewModel provideTooltip() {
        Object instance =
        this.tooltipInstance;

        if (instance instanceof UninitializedSentinel) {
            synchronized (instance) {
                Object instance1 =
                this.tooltipInstance;

                if (instance1 instanceof UninitializedSentinel) {
                    LensButtonIdentity identity =
                    ((AppComponentImpl) this.parentComponent).lensButtonIdentity();

                    identity =
                    (LensButtonIdentity) RuntimeUtils.checkNotNull(
                        identity,
                        "Cannot return null from a " +
                        "non-@Nullable component method"
                    );

                    String name =
                    "CarouselTooltipComponent";

                    NamespaceFactory namespaces =
                    ((AppComponentImpl) this.parentComponent).namespaceFactory();

                    namespaces =
                    (NamespaceFactory) RuntimeUtils.checkNotNull(
                        namespaces,
                        "Cannot return null from a " +
                        "non-@Nullable component method"
                    );

                    AbstractNamespace namespace =
                    namespaces.namespace(
                        name
                    );

                    // Reuses the identity's executors manager instead of creating a new one, so
                    // disposing the identity shuts down the manager this provider uses.
                    ExecutorsManager manager = identity.executors;

                    instance1 = (LensButtonViewModel) RuntimeUtils.checkNotNull(
                        new LensButtonProvider(namespace, manager),
                        "Cannot return null from a " +
                        "non-@Nullable @Provides method"
                    );

                    this.tooltipInstance =
                    ScopedProvider.checkResult(
                        this.tooltipInstance,
                        instance1
                    );
                }

                Object o = instance;

                instance = instance1;
            }
        }

        LensButtonViewModel result =
        (LensButtonViewModel) instance;

        return result;
    }

    /**
     * Wraps the parent's analytics handle in an AnalyticsProvider after a null check on the
     * handle.
     */
    private AnalyticsProvider provideExtension() {
        Object instance =
        this.extensionInstance;

        if (instance instanceof UninitializedSentinel) {
            synchronized (instance) {
                Object instance1 =
                this.extensionInstance;

                if (instance1 instanceof UninitializedSentinel) {
                    AnalyticsHandle handle =
                    ((AppComponentImpl) this.parentComponent).analyticsHandle();

                    handle =
                    (AnalyticsHandle) RuntimeUtils.checkNotNull(
                        handle,
                        "Cannot return null from a " +
                        "non-@Nullable component method"
                    );

                    instance1 = (AnalyticsProvider) RuntimeUtils.checkNotNull(
                        new AnalyticsProvider(handle),
                        "Cannot return null from a " +
                        "non-@Nullable @Provides method"
                    );

                    this.extensionInstance =
                    ScopedProvider.checkResult(
                        this.extensionInstance,
                        instance1
                    );
                }

                Object o = instance;

                instance = instance1;
            }
        }

        AnalyticsProvider result =
        (AnalyticsProvider) instance;

        return result;
    }
}
