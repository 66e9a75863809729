/*
 * Marker subtype of Disposer with no members of its own.
 */
package unnamed;

public interface LensUpdateObserver extends Disposer {
}
