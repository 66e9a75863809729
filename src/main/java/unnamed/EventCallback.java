package unnamed;

public interface EventCallback extends BaseEvent {
}
