package unnamed;

public abstract class AbstractEventBase2 extends BaseEvent {
}
