package unnamed;

/**
 * Every subscriber receives the same stored error.
 */
public final class ErrorObservable<T> extends MaybeSourceImpl<T> {
    public final Throwable error;

    /**
     * Hands the observer an empty subscription and then signals the stored error.
     *
     * @param observer the {@code MaybeObserver} that receives the error
     */
    @Override
    public final void subscribeActual(final MaybeObserver<? super T> observer) {
        // onSubscribe must come before onError, and the empty disposable gives nothing to cancel.
        observer.onSubscribe(EmptyComponent.INSTANCE);
        observer.onError(this.error);
    }

    public ErrorObservable(final Throwable error) {
        super();
        this.error = error;
    }
}
