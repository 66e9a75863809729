/*
 * Fixes ConsumerObservablePair's type parameters to OpenLensEvent and Object.
 */
package unnamed;

public interface ValueCallback extends ConsumerObservablePair<OpenLensEvent, Object> {
}
