/*
 * Marker interface that adds no members to Disposer.
 */
package unnamed;

public interface ServiceMarker2 extends Disposer {

}
