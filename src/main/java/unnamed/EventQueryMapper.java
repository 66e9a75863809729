package unnamed;

public class EventQueryMapper {
}
