package unnamed;

public class EventQueryMapper {
    public final EventQueryTransformer eventQueryTransformer;

    public EventQueryMapper(EventQueryTransformer eventQueryTransformer) {
        this.eventQueryTransformer = eventQueryTransformer;
    }


}
