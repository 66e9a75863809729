package unnamed;

/**
 * Receives the subscription, then values, or an error.
 */
public interface ValueObserver<T> {
    void onSubscribe(Disposable d);

    void onNext(T value);

    void onError(Throwable error);
}
