/*
 * Single source that wraps the observer and signals the subscription before running the source.
 * Anything the source throws first goes through the fatal check, then becomes an error on the
 * wrapper. If the wrapper does not accept it, it goes to the unhandled-error handler.
 */
package unnamed;

public final class SafeObservable<T> extends LensNvResult<T> {
    public final Subscriber2<T> source;

    public SafeObservable(Subscriber2<T> iSubscriber) {
        this.source = iSubscriber;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        SingleObserverWrapper singleObserverWrapper = new SingleObserverWrapper<>(singleObserver);
        singleObserver.onSubscribe(singleObserverWrapper);
        try {
            this.source.subscribe(singleObserverWrapper);
        } catch (Throwable th) {
            Preconditions2.throwIfFatal(th);
            if (!singleObserverWrapper.onError(th)) {
                Preconditions2.onUnhandledError(th);
            }
        }
    }
}
