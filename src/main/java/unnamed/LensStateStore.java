/*
 * Holds lens state and events for consumers: states go through a serialized PublishSubject that
 * getStates exposes as a ValueConsumer2, and the event stream is made on first demand.
 */
package unnamed;

public final class LensStateStore implements LensStore {
    public final SerializableSubject<LensState> stateStore = new PublishSubject3<LensState>().toSerialized();
    public final ValueConsumer2<LensState> stateFlow;
    public final ValueProvider lazyEvents;

    @Override
    public final ValueConsumer2<LensState> getStates() {
        ValueConsumer2<LensState> states = this.stateFlow;
        return states;
    }

    @Override
    public final Observable<LensEvent> getEvents() {
        ValueProvider provider = this.lazyEvents;
        Observable<LensEvent> event = (Observable) provider.getValue();
        return event;
    }

    public LensStateStore() {
        // Field initializers run before this body, so stateStore is already set when the adapter
        // wraps it.
        StateSubjectAdapter adapter = new StateSubjectAdapter(this.stateStore);
        this.stateFlow = new StateValueConsumer(adapter);
        // LensEventsInitializer receives this store, and getEvents casts the lazily produced value
        // to Observable.
        this.lazyEvents = LensesUtilsKt.lazy(new LensEventsInitializer(this));
    }

}
