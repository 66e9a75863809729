package unnamed;

/** Base of the event sources. */
public abstract class EventSourceBase {
}
