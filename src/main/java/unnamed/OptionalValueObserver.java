package unnamed;

/** Receives at most one value, or completion without one, or an error. */
public interface OptionalValueObserver<T> {
    void a(DisposableResource d);

    void a(T value);

    void a(Throwable e);

    void b();
}
