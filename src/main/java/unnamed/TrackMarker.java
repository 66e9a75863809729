/*
 * Declares nothing of its own and adds no members to Disposer.
 */
package unnamed;

public interface TrackMarker extends Disposer {
}
