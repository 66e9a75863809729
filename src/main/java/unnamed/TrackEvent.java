package unnamed;

/** Base of the track events. */
public abstract class TrackEvent {
}
