/*
 * Marker interface extending Disposer that declares no members of its own.
 */
package unnamed;

public interface LensSource4 extends Disposer {
}
