/*
 * Pairs an event consumer with a state observable around one serialized publish subject. Consumers
 * from getConsumer forward events into the subject. getObservable returns the value held by a
 * provider that Preconditions2.lazy builds over a ResultStateSupplier given this object.
 */
package unnamed;

public final class ResultSource implements ItemFetcher {
    public final ResultProvider2 context;
    public final ValueProvider stateObservable;
    public final SerializableSubject<AbstractCallbackBase> events;

    public ResultSource(ResultProvider2 context) {
        this.context = context;
        // Serializing the subject lets several threads push events without overlapping deliveries.
        events = new PublishSubject3<AbstractCallbackBase>().toSerialized();
        stateObservable = Preconditions2.lazy(new ResultStateSupplier(this));
    }

    @Override
    public final ValueConsumer2<AbstractCallbackBase> getConsumer() {
        // Each call makes a new consumer, and every one feeds the same subject.
        ForwardingObserver3 forwarding = new ForwardingObserver3(this.events);
        return new ResultEventConsumer(forwarding);
    }

    @Override
    public final Observable2<DataSupplier> getObservable() {
        return (Observable2) this.stateObservable.getValue();
    }
}
