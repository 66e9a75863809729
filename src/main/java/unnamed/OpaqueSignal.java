package unnamed;

/**
 * Marker type adding nothing to BaseEvent.
 */
public interface OpaqueSignal extends BaseEvent {
}
