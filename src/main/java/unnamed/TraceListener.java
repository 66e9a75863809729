package unnamed;

public interface TraceListener extends BaseEvent {
}
