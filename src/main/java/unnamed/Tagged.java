package unnamed;

public interface Tagged extends BaseEvent {
}
