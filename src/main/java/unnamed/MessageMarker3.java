package unnamed;

/**
 * Marker interface that adds no members to Disposer, only a distinct type.
 */
public interface MessageMarker3 extends Disposer {
}
