/*
 * Marker interface that adds nothing to Disposer.
 */
package unnamed;

public interface SerializerMarker extends Disposer {
}
