/*
 * Sends each of the four observer signals to two observers in a fixed order, transformer first,
 * and both get the same Disposable from onSubscribe.
 */
package unnamed;

/** Passes each signal to the transformer first, then on to the downstream observer. */
public final class TransformingObserver<T> implements Observer3<T> {
    public final Observer3<? super T> downstream;
    public final LatestValueObserver<T> transformer;

    public TransformingObserver(Observer3<? super T> downstream, LatestValueObserver<T> transformer) {
        this.downstream = downstream;
        this.transformer = transformer;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        transformer.onSubscribe(d);
        downstream.onSubscribe(d);
    }

    @Override
    public final void onNext(T t) {
        transformer.onNext(t);
        // The downstream gets the value only if the transformer's onNext returns normally; an
        // exception thrown there skips this call.
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        transformer.onError(e);
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        transformer.onComplete();
        downstream.onComplete();
    }
}
