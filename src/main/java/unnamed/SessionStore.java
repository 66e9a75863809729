/*
 * Interface that fixes ConsumerObservablePair's two type parameters to BaseSubscriptionBase and
 * StoreEvent.
 */
package unnamed;

public interface SessionStore extends ConsumerObservablePair<BaseSubscriptionBase, StoreEvent> {
}
