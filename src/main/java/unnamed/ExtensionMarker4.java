/*
 * Marker interface that adds no members to Disposer.
 */
package unnamed;

public interface ExtensionMarker4 extends Disposer {


}
