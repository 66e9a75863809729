/*
 * Disposer subtype that declares no members of its own.
 */
package unnamed;

public interface SubscriptionMarker extends Disposer {
}
