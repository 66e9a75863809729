package unnamed;

public final class EventQueryTransformer implements dl6<RepositoryEvent, RepositoryEvent> {
    public final Tracer repository;

    public EventQueryTransformer(Tracer tracer) {
        this.repository = tracer;
    }

    @Override
    public final cl6 a(zk6 events) {
        zk6 shared = events.k().a();
        return shared.f(shared.b(QueryEvent.class).a(1L).h(new EventQueryMapper(this)));
    }
}
