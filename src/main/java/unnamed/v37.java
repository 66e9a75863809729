/*
 * Declares a generic interface whose single method accepts a SubscriptionDisposable of T.
 */
package unnamed;

public interface v37<T> {
    void a(SubscriptionDisposable<T> p0);
}
