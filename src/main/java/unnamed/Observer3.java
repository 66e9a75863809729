package unnamed;

/**
 * Receives the items of a stream: first the subscription, then any number of items, then at most
 * one error or completion.
 */
public interface Observer3<T> {
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
