/*
 * Builds a result from the incoming events. A value derived through k and a is used twice: once
 * directly, and once through b with QueryEvent.class, a with 1L and EventQueryMapper.
 */
package unnamed;

public final class EventQueryTransformer implements ObservableSourceTransformer<RepositoryEvent, RepositoryEvent> {
    public final Tracer repository;

    public EventQueryTransformer(Tracer tracer) {
        this.repository = tracer;
    }

    @Override
    public final ObservableItemSource a(BridgedObservable events) {
        BridgedObservable shared = events.k().a();
        return shared.f(shared.b(QueryEvent.class).a(1L).h(new EventQueryMapper(this)));
    }
}
