package unnamed;

/**
 * Receives what a source delivers: the disposable first, then items, then at most one error or
 * the completion.
 */
public interface SourceObserver<T> {
    void a(DisposableResource disposable);

    void b(T t);

    void a(Throwable error);

    void b();
}
