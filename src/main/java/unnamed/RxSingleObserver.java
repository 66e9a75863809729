package unnamed;

/** Receives a subscription, then either one value or an error. */
public interface RxSingleObserver<T> {
    void a(DisposableResource disposable);

    void a(T value);

    void a(Throwable error);
}
