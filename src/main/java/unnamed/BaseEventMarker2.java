/*
 * Marker interface that adds no members of its own to zx.
 */
package unnamed;

public interface BaseEventMarker2 extends zx {

}
