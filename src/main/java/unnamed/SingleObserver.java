package unnamed;

/**
 * Receives the subscription and then one value or one error.
 */
public interface SingleObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);

    /** A value delivered as a stream item is the one value. */
    default void onNext(T t) {
        onSuccess(t);
    }

    /** The end of a source that may have no value; a single value needs no further signal. */
    default void onComplete() {
    }
}
