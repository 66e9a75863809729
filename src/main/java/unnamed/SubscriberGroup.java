/*
 * Declares two operations: removing a given SubscriptionRequest, and drain.
 */
package unnamed;

public interface SubscriberGroup<T> {
    void remove(SubscriptionRequest<T> p0);
    void drain();
}
