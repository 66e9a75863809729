/*
 * Marker interface that adds no members beyond those it inherits from Disposer.
 */
package unnamed;

public interface Listener2 extends Disposer {
}
