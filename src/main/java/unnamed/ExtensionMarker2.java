/*
 * Marker interface that adds no methods to Disposer.
 */
package unnamed;

public interface ExtensionMarker2 extends Disposer {
}
