package unnamed;

public interface EventSink extends BaseEvent {
}
