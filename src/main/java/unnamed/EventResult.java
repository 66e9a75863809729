package unnamed;

/** What handling an event results in. */
public abstract class EventResult {
}
