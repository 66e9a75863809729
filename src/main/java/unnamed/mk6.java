package unnamed;

/**
 * Receives what a {@link kk6} delivers: the disposable first, then one error or the completion.
 */
public interface mk6 {
    void a(am6 disposable);

    void a(Throwable error);

    void b();
}
