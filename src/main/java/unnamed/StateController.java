/*
 * Exposes controller state as a consumer and observable pair. Incoming events go to the
 * EventDispatchConsumer returned by getConsumer, which is built around this controller.
 * getObservable returns the value held by lazyState, created from a SetupFunction, and casts it to
 * an Observable. stateSubject is a serialized subject reachable through the static getStateSubject
 * accessor.
 */
package unnamed;

public final class StateController implements ConsumerObservablePair {
    public final ConfigContract sessionStore;
    public final MediaComponent scheduler;
    public final TimeConverter config;
    public final Observable<Boolean> isLoggedIn;
    public final SerializableSubject<EventPayload> stateSubject;
    public final ValueConsumer2<EventPayload> stateObservable;
    public final ValueProvider lazyState;

    public StateController(ConfigContract sessionStore, MediaComponent scheduler, TimeConverter config, Observable<Boolean> isLoggedIn) {
        this.sessionStore = sessionStore;
        this.scheduler = scheduler;
        this.config = config;
        this.isLoggedIn = isLoggedIn;
        this.stateSubject = (new PublishSubject3()).toSerialized();
        this.stateObservable = new EventDispatchConsumer(this);
        this.lazyState = Preconditions2.lazyOf(new SetupFunction(this));
    }

    /**
     * Static accessor returning the same subject as the stateSubject field.
     */
    public static final SerializableSubject getStateSubject(StateController controller) {
        return controller.stateSubject;
    }

    @Override
    public ValueConsumer2<EventPayload> getConsumer() {
        return this.stateObservable;
    }

    @Override
    public Observable<ControllerState> getObservable() {
        // The held value is cast without a check; a value that is not an Observable fails here
        // with ClassCastException.
        return (Observable) this.lazyState.getValue();
    }
}
