/*
 * Marker interface over Disposer that declares nothing further.
 */
package unnamed;

public interface ListenerMarker2 extends Disposer {
}
