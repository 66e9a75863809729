package unnamed;

/** Receives a subscription, then either one value or an error. */
public interface ml6<T> {
    void a(am6 disposable);

    void a(T value);

    void a(Throwable error);
}
