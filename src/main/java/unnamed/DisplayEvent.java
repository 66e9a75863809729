package unnamed;

/** Base of the display events. */
public abstract class DisplayEvent {
}
