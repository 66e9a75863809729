package unnamed;

/** Passes the first query event of the transformer's stream on as a repository event. */
public class EventQueryMapper implements ThrowingFunction<QueryEvent, RepositoryEvent> {
    public final EventQueryTransformer eventQueryTransformer;

    public EventQueryMapper(EventQueryTransformer eventQueryTransformer) {
        this.eventQueryTransformer = eventQueryTransformer;
    }

    @Override
    public RepositoryEvent apply(QueryEvent event) {
        return event;
    }
}
