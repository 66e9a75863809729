/*
 * Declares the callbacks of a subscriber: the subscription, each item, completion and error.
 */
package unnamed;

public interface FlowSubscriber<T> {
    void onSubscribe(Subscription2 s);
    void onNext(Object p0);
    void onComplete();
    void onError(Throwable p0);
}
