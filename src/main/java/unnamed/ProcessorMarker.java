/*
 * Marker interface that adds no members to Disposer; implementing it only tags a type as this kind
 * of disposer.
 */
package unnamed;

public interface ProcessorMarker extends Disposer {

}
