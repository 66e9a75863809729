/*
 * Marker interface extending Disposer without adding any members.
 */
package unnamed;

public interface TrackerMarker2 extends Disposer {
}
