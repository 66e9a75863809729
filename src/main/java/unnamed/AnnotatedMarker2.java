/*
 * Marker interface adding no members beyond those inherited from Disposer.
 */
package unnamed;

public interface AnnotatedMarker2 extends Disposer {

}
