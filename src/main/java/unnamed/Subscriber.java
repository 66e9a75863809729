package unnamed;

/**
 * Receives the subscription, then items, then at most one error or completion, from a source
 * that sends only as many items as were requested.
 */
public interface Subscriber<T> {
    void onSubscribe(Subscription2 subscription);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
