package unnamed;

/** Base of the completables: subscribing runs {@link #subscribeActual}. */
public abstract class Completable2 implements CompletableSource2 {
    @Override
    public final void subscribe(CompletableObserver2 observer) {
        Preconditions2.checkNotNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public abstract void subscribeActual(CompletableObserver2 observer);
}
