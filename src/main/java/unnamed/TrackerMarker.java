/*
 * Marker interface that adds no members beyond those of Disposer.
 */
package unnamed;

public interface TrackerMarker extends Disposer {
}
