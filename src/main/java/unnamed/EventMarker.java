package unnamed;

/**
 * Marker interface; it adds nothing to Disposer.
 */
public interface EventMarker extends Disposer {
}
