/*
 * Marker interface for the scoped component that adds nothing to Disposer.
 */
package unnamed;

public interface LensScopeComponent extends Disposer {
}
