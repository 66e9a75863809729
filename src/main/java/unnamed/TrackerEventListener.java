/*
 * Marker interface: a Disposer subtype that adds no members.
 */
package unnamed;

public interface TrackerEventListener extends Disposer {}
