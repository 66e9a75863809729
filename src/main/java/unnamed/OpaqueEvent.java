package unnamed;

/**
 * Marker type adding nothing to BaseEvent.
 */
public interface OpaqueEvent extends BaseEvent {
}
