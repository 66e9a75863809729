package unnamed;

/**
 * Marker interface; it adds nothing to Disposer and BaseEvent.
 */
public interface EventMarker extends Disposer, BaseEvent {
}
