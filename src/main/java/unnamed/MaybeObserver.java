package unnamed;

/**
 * Receives the subscription and then one value, one error or the completion without a value.
 */
public interface MaybeObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);

    void onComplete();
}
