/*
 * Marker interface for the core component that adds nothing to Disposer.
 */
package unnamed;

public interface LensCoreComponent extends Disposer {
}
