package unnamed;

/**
 * The subscription of a stream that has nothing to release: {@link #INSTANCE} for one that
 * ended at once, {@link #NEVER} for one that never emits.
 */
public enum EmptyComponent implements Disposable {
    INSTANCE,
    NEVER;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    /** Subscribes {@code observer} with an empty subscription and hands it {@code error}. */
    public static void error(Throwable error, Observer3<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    /** Subscribes the single-value {@code observer} with an empty subscription and hands it {@code error}. */
    public static void error(Throwable error, MaybeObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }
}
