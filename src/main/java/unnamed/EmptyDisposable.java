package unnamed;

/**
 * Never reports disposed, and dispose does nothing, so one instance can be shared.
 */
public final class EmptyDisposable implements Disposable {
    @Override
    public final boolean isDisposed() {
        return false;
    }

    @Override
    public final void dispose() {
    }
}
