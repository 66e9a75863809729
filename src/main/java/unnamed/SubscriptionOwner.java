/*
 * Declares two operations: drain, and removing a given DrainSubscription.
 */
package unnamed;

public interface SubscriptionOwner<T> {
    void drain();
    void remove(DrainSubscription<T> p0);
}
