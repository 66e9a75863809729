package unnamed;

/**
 * Receives what a {@link qk6} delivers: the subscription, then the requested items, then at most
 * one error or completion.
 */
public interface fq7<T> {
    void a(gq7 subscription);

    void b(T t);

    void a(Throwable error);

    void b();
}
