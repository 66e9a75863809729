package unnamed;

/**
 * Marker type with no members; it only tags listener events.
 */
public interface ListenerMarker extends BaseEvent {
}
