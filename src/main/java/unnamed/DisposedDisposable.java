package unnamed;

/**
 * The disposable that is always disposed, handed to observers of work that ends at once.
 */
public enum DisposedDisposable implements DisposableResource {
    INSTANCE;

    @Override
    public void f() {
    }

    @Override
    public boolean g() {
        return true;
    }

    /** Hands {@code observer} the disposed disposable, then {@code error}. */
    public static void a(Throwable error, RxCompletableObserver observer) {
        observer.a(INSTANCE);
        observer.a(error);
    }

    /** Hands {@code observer} the disposed disposable, then {@code error}. */
    public static void a(Throwable error, SourceObserver<?> observer) {
        observer.a(INSTANCE);
        observer.a(error);
    }
}
