package unnamed;

/**
 * Receives what a {@link RxCompletable} delivers: the disposable first, then one error or the completion.
 */
public interface RxCompletableObserver {
    void a(DisposableResource disposable);

    void a(Throwable error);

    void b();
}
