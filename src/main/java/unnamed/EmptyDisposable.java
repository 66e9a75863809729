package unnamed;

/**
 * Never reports disposed, and dispose does nothing, so one instance can be shared.
 */
public final class EmptyDisposable implements Disposable {
    public static final EmptyDisposable INSTANCE = new EmptyDisposable();

    /** Hands {@code error} to {@code observer} right after this disposable. */
    public static void error(Throwable error, SingleObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    @Override
    public final boolean isDisposed() {
        return false;
    }

    @Override
    public final void dispose() {
    }
}
