/*
 * Scoped component that builds the start button's presenter and its helpers lazily, each at most
 * once per component. Each volatile field starts as its own UninitializedSentinel; a provider
 * method locks on that sentinel, reads the field again, builds the object and stores it through
 * ScopedProvider.checkResult. observe builds the presenter, which pulls in the map transformer,
 * the data source (which in turn pulls the event transformer) and the model; subscribe calls n on
 * observe's result. The enable flag picks the variant of both transformers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StartButtonComponent implements Component {
    public static final StartButtonModule MODULE = new StartButtonModule();
    /**
     * Each field gets its own sentinel, so each provider method has a separate lock and building
     * one object does not block another.
     */
    public volatile Object eventTransformer = new UninitializedSentinel();
    public volatile Object dataSource = new UninitializedSentinel();
    public final Boolean enableFlag;
    public final Observable<Boolean> enableFlagSource;
    public volatile Object mapTransformer = new UninitializedSentinel();
    public volatile Object presenter = new UninitializedSentinel();
    public final ComponentProvider component;
    public volatile Object startButtonModel = new UninitializedSentinel();
    public final Observable<ConsumerSource> upstream;

    /**
     * enableFlag is unboxed here, so it must be non-null; true yields a ResultTransformer2, false
     * the shared IdentityTransformer.INSTANCE.
     */
    private Operator<TriggerState, TriggerState> provideEventTransformer() {
        Object obj = this.eventTransformer;
        if (obj instanceof UninitializedSentinel) {
            // The field is read again under the lock because another thread may have stored the
            // result between the first read and taking the lock; in that case obj is that result
            // and is returned below.
            synchronized (obj) {
                obj = this.eventTransformer;
                if (obj instanceof UninitializedSentinel) {
                    Operator transformer;
                    if (this.enableFlag.booleanValue()) {
                        transformer = new ResultTransformer2();
                    } else {
                        transformer = IdentityTransformer.INSTANCE;
                    }
                    Operator operator = (Operator) Preconditions2.checkNotNull(transformer, "Cannot return null from a non-@Nullable @Provides method");
                    // checkResult gets the field's current value and the new object, and what it
                    // returns becomes the stored value.
                    this.eventTransformer = ScopedProvider.checkResult(this.eventTransformer, operator);
                    return operator;
                }
            }
        }
        return (Operator) obj;
    }

    private Operator<EventItem, EventItem> provideMapTransformer() {
        Object obj = this.mapTransformer;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                obj = this.mapTransformer;
                if (obj instanceof UninitializedSentinel) {
                    Observable f;
                    if (this.enableFlag.booleanValue()) {
                        // With the flag set, f is called on the flag source with
                        // Observable.c(false) as argument; otherwise the flag source is used as it
                        // is.
                        f = this.enableFlagSource.f(Observable.c(Boolean.valueOf(false)));
                    } else {
                        f = this.enableFlagSource;
                    }
                    obj = new VisibilityTransformer(f);
                    Operator operator = (VisibilityTransformer) Preconditions2.checkNotNull(obj, "Cannot return null from a non-@Nullable @Provides method");
                    this.mapTransformer = ScopedProvider.checkResult(this.mapTransformer, operator);
                    return operator;
                }
            }
        }
        return (Operator) obj;
    }

    private StartButtonPresenter presenter() {
        Object obj = this.presenter;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                obj = this.presenter;
                if (obj instanceof UninitializedSentinel) {
                    // Building the presenter calls three other provider methods while holding this
                    // lock, each taking its own lock, so their objects are built first if needed.
                    obj = (StartButtonPresenter) Preconditions2.checkNotNull(new StartButtonPresenter(this.upstream, provideMapTransformer(), provideDataSource(), provideStartButtonModel()), "Cannot return null from a non-@Nullable @Provides method");
                    this.presenter = ScopedProvider.checkResult(this.presenter, obj);
                }
            }
        }
        return (StartButtonPresenter) obj;
    }

    private MediaComponent provideStartButtonModel() {
        Object obj = this.startButtonModel;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                obj = this.startButtonModel;
                if (obj instanceof UninitializedSentinel) {
                    // The timer holder and named factory come from the component provider, which
                    // must be a ComponentProviderImpl; a null from either fails with the given
                    // message.
                    TimerHolder timerHolder = Preconditions2.checkNotNull(((ComponentProviderImpl) this.component).timerHolder(), "Cannot return null from a non-@Nullable component method");
                    // The factory is named "StartButton" before it is combined with the holder's
                    // timer.
                    obj = (MediaComponent) Preconditions2.checkNotNull(new ObservableFactory(Preconditions2.checkNotNull(((ComponentProviderImpl) this.component).namedFactory(), "Cannot return null from a non-@Nullable component method").named("StartButton"), timerHolder.timer), "Cannot return null from a non-@Nullable @Provides method");
                    this.startButtonModel = ScopedProvider.checkResult(this.startButtonModel, obj);
                }
            }
        }
        return (MediaComponent) obj;
    }

    @Override
    public final Observable2 observe() {
        return presenter().observe();
    }

    @Override
    public final Disposable subscribe() {
        // Builds the presenter if needed, then calls n on the observed result and returns the
        // disposable.
        return observe().n();
    }

    /**
     * Public so other code gets the same scoped instance the presenter uses.
     */
    public final EventRelayComponent provideDataSource() {
        Object obj = this.dataSource;
        if (obj instanceof UninitializedSentinel) {
            synchronized (obj) {
                obj = this.dataSource;
                if (obj instanceof UninitializedSentinel) {
                    Observable events = Preconditions2.checkNotNull(Preconditions2.checkNotNull(((ViewComponent) ((ComponentProviderImpl) this.component).viewComponent).eventStream(), "Cannot return null from a non-@Nullable component method"), "Cannot return null from a non-@Nullable component method");
                    // The event transformer is resolved before the relay is built, since the relay
                    // takes it together with the view's event stream and sink.
                    Operator<TriggerState, TriggerState> transformer = provideEventTransformer();
                    obj = (EventRelayComponent) Preconditions2.checkNotNull(new EventRelayComponent(events, transformer, Preconditions2.checkNotNull(Preconditions2.checkNotNull(((ViewComponent) ((ComponentProviderImpl) this.component).viewComponent).eventSink(), "Cannot return null from a non-@Nullable component method"), "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
                    this.dataSource = ScopedProvider.checkResult(this.dataSource, obj);
                }
            }
        }
        return (EventRelayComponent) obj;
    }

    /**
     * Only stores its inputs; nothing is built until observe or provideDataSource is called.
     */
    public StartButtonComponent(ComponentProvider componentProvider, Observable<ConsumerSource> observable2, Observable<Boolean> observable22, Boolean bool) {
        this.upstream = observable2;
        this.enableFlag = bool;
        this.enableFlagSource = observable22;
        this.component = componentProvider;
    }

    public static ViewBuilder3 builder() {
        return new StartButtonComponentBuilder();
    }
}
