/*
 * Maps one stored value to a source each time an observer subscribes, then either delivers that
 * source's callable result directly or subscribes the observer to the source itself.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableMapObservable<T, R> extends Observable2<R> {
    public final T value;
    public final ThrowingFunction<? super T, ? extends Publisher<? extends R>> mapper;

    @Override
    public final void subscribeActual(Observer3<? super R> observer) {
        Publisher<? extends R> publisher;
        try {
            // A mapper exception or a null result both end here: the observer gets an empty
            // subscription followed by the error.
            publisher = (Publisher) Preconditions3.checkNotNull(this.mapper.apply(this.value), "The mapper returned a null ObservableSource");
        } catch (Throwable th) {
            observer.onSubscribe(EmptyComponent.INSTANCE);
            observer.onError(th);
            return;
        }
        // Callable sources are read synchronously rather than subscribed to; a null result counts
        // as empty, so the observer only receives completion.
        if (publisher instanceof Callable) {
            Object call;
            try {
                call = ((Callable) publisher).call();
            } catch (Throwable th2) {
                Preconditions2.throwIfFatal(th2);
                observer.onSubscribe(EmptyComponent.INSTANCE);
                observer.onError(th2);
                return;
            }
            if (call == null) {
                observer.onSubscribe(EmptyComponent.INSTANCE);
                observer.onComplete();
                return;
            }
            ScalarEmission drmSessionEventListener = new ScalarEmission(observer, call);
            // The observer receives its subscription before run() is called on the emission
            // object.
            observer.onSubscribe(drmSessionEventListener);
            drmSessionEventListener.run();
            return;
        }
        publisher.subscribe(observer);
    }

    public CallableMapObservable(T t, ThrowingFunction<? super T, ? extends Publisher<? extends R>> throwingFunction) {
        this.value = t;
        this.mapper = throwingFunction;
    }
}
