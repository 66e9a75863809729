/*
 * Marker interface that extends Disposer and adds no members of its own.
 */
package unnamed;

public interface MediaTrackingHook extends Disposer {
}
