/*
 * Marker interface that extends Disposer without declaring anything further.
 */
package unnamed;

public interface RenderEventListener extends Disposer {
}
