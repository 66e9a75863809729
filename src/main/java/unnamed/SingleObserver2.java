package unnamed;

/** Observes a single: its upstream, then one value or an error. */
public interface SingleObserver2<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T value);

    void onError(Throwable e);
}
