package unnamed;

/** Base of the sources of at most one value: subscribing runs {@link #subscribeActual}. */
public abstract class MaybeSourceImpl<T> implements MaybeSourceBase<T> {
    public final void subscribe(MaybeObserver<? super T> observer) {
        Preconditions2.checkNotNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public abstract void subscribeActual(MaybeObserver<? super T> observer);
}
