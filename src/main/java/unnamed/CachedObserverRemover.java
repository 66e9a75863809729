/*
 * A callback whose single method a takes one SubscriptionDisposable.
 */
package unnamed;

public interface CachedObserverRemover<T> {
    void a(SubscriptionDisposable<T> p0);
}
