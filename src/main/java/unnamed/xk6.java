package unnamed;

/** Receives at most one value, or completion without one, or an error. */
public interface xk6<T> {
    void a(am6 d);

    void a(T value);

    void a(Throwable e);

    void b();
}
