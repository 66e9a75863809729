package unnamed;

public class EventQueryMapper {
    public EventQueryMapper() {
    }

    public EventQueryMapper(EventQueryTransformer p0) { // LCTODO
    }


}
