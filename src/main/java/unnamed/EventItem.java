package unnamed;

/** Base of the event items. */
public abstract class EventItem {
}
