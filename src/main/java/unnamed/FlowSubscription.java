/*
 * Declares the two controls of a subscription: cancel, and request with a long amount.
 */
package unnamed;

public interface FlowSubscription {
    void cancel();
    void request(long paramLong);
}
