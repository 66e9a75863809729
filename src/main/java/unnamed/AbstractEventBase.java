package unnamed;

public abstract class AbstractEventBase extends EventBase {
}
