package unnamed;

public interface StateSource extends BaseEvent {
}
