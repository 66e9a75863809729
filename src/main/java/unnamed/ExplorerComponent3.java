/*
 * Builds and caches, per component instance, a graph of explorer objects whose root is a
 * SessionStatusProvider, and exposes that root's observable and a subscription to it. The three
 * observables passed to the constructor plus an ExplorerDependencies supply the inputs. Each
 * lazily built object lives in a volatile field that starts as an UninitializedSentinel and is
 * replaced once built. Building the root pulls in the operator, the config holder and the tooltip
 * component, and the config holder pulls in the event source, so the first observe or subscribe
 * call constructs the whole chain.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ExplorerComponent3 implements Component {

    public final Observable2<TypedConsumer> hvProvider;

    public final Observable2<Rectangle> wiProvider;

    public final ExplorerDependencies component;

    public final Observable2<Boolean> booleanProvider;

    /**
     * Each of these five fields holds its own sentinel instance, which also serves as the lock for
     * that field's first build; once the built object replaces it, later reads fail the instanceof
     * test and skip locking.
     */
    public volatile Object featureProvider = new UninitializedSentinel();

    public volatile Object tooltipComponentProvider = new UninitializedSentinel();

    public volatile Object fvProvider = new UninitializedSentinel();

    public volatile Object eventProvider = new UninitializedSentinel();

    public volatile Object wrapperProvider = new UninitializedSentinel();

    public static final ObserverFactory SHARED_FACTORY = new ObserverFactory();

    private SessionStatusProvider featureInstance() {
        Object sessionStatusProvider = this.featureProvider;
        if (sessionStatusProvider instanceof UninitializedSentinel) {
            // Locks on the sentinel just read, then reads the field again, because another thread
            // may have built and stored the object while this one waited.
            synchronized (sessionStatusProvider) {
                Object sessionStatusProvider2 = this.featureProvider;
                if (sessionStatusProvider2 instanceof UninitializedSentinel) {
                    Observable2<TypedConsumer> observable2 = this.hvProvider;
                    // These three getters run while this lock is held, and each takes its own
                    // sentinel lock, so the first build nests root, operator and tooltip locks.
                    Operator<ExplorerState, ExplorerState> fvProviderInstance = fvProviderInstance();
                    ConfigStateHolder wrapperInstance = wrapperInstance();
                    MediaComponent tooltipComponentInstance = tooltipComponentInstance();
                    SessionStatusProvider sessionStatusProvider3 = new SessionStatusProvider(observable2, wrapperInstance, fvProviderInstance, tooltipComponentInstance);
                    Preconditions2.checkNotNull(sessionStatusProvider3, "Cannot return null from a non-@Nullable @Provides method");
                    // checkResult receives the current field value and the new object; whatever it
                    // returns is stored and served from the fast path afterwards.
                    this.featureProvider = ScopedProvider.checkResult(this.featureProvider, sessionStatusProvider3);
                    sessionStatusProvider2 = sessionStatusProvider3;
                }
                sessionStatusProvider = sessionStatusProvider2;
            }
        }
        return (SessionStatusProvider) sessionStatusProvider;
    }

    private MediaComponent tooltipComponentInstance() {
        Object mediaComponent = this.tooltipComponentProvider;
        if (mediaComponent instanceof UninitializedSentinel) {
            synchronized (mediaComponent) {
                Object mediaComponent2 = this.tooltipComponentProvider;
                if (mediaComponent2 instanceof UninitializedSentinel) {
                    ExplorerDependencies dependencies = this.component;
                    // The dependencies are cast to DaggerComponentImpl here and in the other
                    // builders, so the constructor argument must be that type or the first build
                    // throws ClassCastException.
                    LazyClassKey lazyClassKey = ((DaggerComponentImpl) dependencies).lazyClassKey();
                    Preconditions2.checkNotNull(lazyClassKey, "Cannot return null from a non-@Nullable component method");
                    ExplorerDependencies dependencies2 = this.component;
                    // The tooltip component's name is the dependencies' root name with the child
                    // segment ExplorerTooltipComponent, and it is paired with the timer from the
                    // lazy class key.
                    QualifiedName b2 = Preconditions2.checkNotNull(((DaggerComponentImpl) dependencies2).rootName(), "Cannot return null from a non-@Nullable component method").child("ExplorerTooltipComponent");
                    ObservableFactory sessionUtil = new ObservableFactory(b2, lazyClassKey.timer);
                    Preconditions2.checkNotNull(sessionUtil, "Cannot return null from a non-@Nullable @Provides method");
                    this.tooltipComponentProvider = ScopedProvider.checkResult(this.tooltipComponentProvider, sessionUtil);
                    mediaComponent2 = sessionUtil;
                }
                mediaComponent = mediaComponent2;
            }
        }
        return (MediaComponent) mediaComponent;
    }

    private Operator<ExplorerState, ExplorerState> fvProviderInstance() {
        Object operator = this.fvProvider;
        if (operator instanceof UninitializedSentinel) {
            synchronized (operator) {
                Object operator2 = this.fvProvider;
                if (operator2 instanceof UninitializedSentinel) {
                    Observable2<Rectangle> observable2 = this.wiProvider;
                    ExplorerDependencies dependencies = this.component;
                    DaggerComponentImpl daggerComponentImpl2 = (DaggerComponentImpl) dependencies;
                    Observable2 observable22 = daggerComponentImpl2.stateObservable();
                    Preconditions2.checkNotNull(observable22, "Cannot return null from a non-@Nullable component method");
                    Observable2<Boolean> observable23 = this.booleanProvider;
                    // Goes through the cached getter, so the transformer and the root provider
                    // share one tooltip component instance.
                    MediaComponent tooltipComponentInstance = tooltipComponentInstance();
                    TooltipTransformer tooltipTransformer = new TooltipTransformer(observable22, observable23, tooltipComponentInstance);
                    // Composes the tooltip transformer, built from the dependency state
                    // observable, the boolean observable and the tooltip component, with a lifting
                    // operator over the rectangle observable.
                    Operator<ExplorerState, ExplorerState> composeTransformers = TransformerUtils.composeTransformers(tooltipTransformer, new LiftingOperator<>(observable2));
                    Preconditions2.checkNotNull(composeTransformers, "Cannot return null from a non-@Nullable @Provides method");
                    this.fvProvider = ScopedProvider.checkResult(this.fvProvider, composeTransformers);
                    operator2 = composeTransformers;
                }
                operator = operator2;
            }
        }
        return (Operator<ExplorerState, ExplorerState>) operator;
    }

    private ExplorerEventSource eventInstance() {
        Object eventSource = this.eventProvider;
        if (eventSource instanceof UninitializedSentinel) {
            synchronized (eventSource) {
                Object eventSource2 = this.eventProvider;
                if (eventSource2 instanceof UninitializedSentinel) {
                    ExplorerDependencies dependencies = this.component;
                    ConfigProvider4 configProvider = ((DaggerComponentImpl) dependencies).configProvider();
                    Preconditions2.checkNotNull(configProvider, "Cannot return null from a non-@Nullable component method");
                    // The event source wraps the config provider from the dependencies and is the
                    // only input of the config holder built by wrapperInstance.
                    DefaultExplorerEventSource defaultSource = new DefaultExplorerEventSource(configProvider);
                    ExplorerEventSource eventSource3 = defaultSource;
                    Preconditions2.checkNotNull(eventSource3, "Cannot return null from a non-@Nullable @Provides method");
                    this.eventProvider = ScopedProvider.checkResult(this.eventProvider, eventSource3);
                    eventSource2 = eventSource3;
                }
                eventSource = eventSource2;
            }
        }
        return (ExplorerEventSource) eventSource;
    }

    /**
     * Public, unlike the other lazy getters, so outside code reaches the same cached config holder
     * that the root provider was given.
     */
    public final ConfigStateHolder wrapperInstance() {
        Object configStateHolder = this.wrapperProvider;
        if (configStateHolder instanceof UninitializedSentinel) {
            synchronized (configStateHolder) {
                Object configStateHolder2 = this.wrapperProvider;
                if (configStateHolder2 instanceof UninitializedSentinel) {
                    // eventInstance runs inside this lock, nesting the event source lock within
                    // the config holder lock.
                    ConfigStateHolder configStateHolder3 = new ConfigStateHolder(eventInstance());
                    Preconditions2.checkNotNull(configStateHolder3, "Cannot return null from a non-@Nullable @Provides method");
                    this.wrapperProvider = ScopedProvider.checkResult(this.wrapperProvider, configStateHolder3);
                    configStateHolder2 = configStateHolder3;
                }
                configStateHolder = configStateHolder2;
            }
        }
        return (ConfigStateHolder) configStateHolder;
    }

    /**
     * Returns a new ExplorerComponentBuilder on every call.
     */
    public static ComponentBuilder createBuilder() {
        return new ExplorerComponentBuilder();
    }

    @Override
    public final Observable2 observe() {
        // Delegates to the root provider, building the whole graph on the first call and reusing
        // it afterwards.
        return featureInstance().observe();
    }

    @Override
    public final Disposable subscribe() {
        // Subscribes to the same observable with no callbacks and returns the handle so the caller
        // can dispose it.
        return observe().subscribe();
    }

    /**
     * Parameter order differs from field order: the second argument becomes the consumer
     * observable, the third the boolean one and the fourth the rectangle one.
     */
    public ExplorerComponent3(ExplorerDependencies dependencies, Observable2 observable2, Observable2 observable22, Observable2 observable23) {
        this.hvProvider = observable2;
        this.wiProvider = observable23;
        this.component = dependencies;
        this.booleanProvider = observable22;
    }
}
