package unnamed;

/** Observes a single: its upstream, then one value or an error. */
public interface SingleResultObserver<T> {
    void onSubscribe(DisposableResource d);

    void onSuccess(T value);

    void onError(Throwable e);
}
