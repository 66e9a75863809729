/*
 * Turns one upstream value into a Publisher. The MaybeObserver side receives the value, maps it to
 * a Publisher and subscribes this same object to it. After that, onNext, onError and onComplete
 * pass straight to downstream. The object itself holds the current Disposable, and dispose and
 * isDisposed act on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObserver<T, R> extends AtomicReference<Disposable> implements Disposable, SingleObserver<R>, MaybeObserver<T> {

    public final SingleObserver<? super R> downstream;

    public final Function5<? super T, ? extends Publisher<? extends R>> mapper;

    public FlatMapObserver(SingleObserver<? super R> actual, Function5<? super T, ? extends Publisher<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Called for the first source and again when the mapped Publisher subscribes this object,
        // so the held Disposable is swapped.
        DisposableHelper.replace(this, d);
    }

    @Override
    public final void onSuccess(T value) {

        Publisher<? extends R> p;

        try {
            // A mapper exception or a null Publisher is reported through downstream.onError, and
            // nothing is subscribed.
            p = Preconditions3.checkNotNull(mapper.apply(value), "The mapper returned a null Publisher");
        } catch (Throwable ex) {
            Preconditions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }

        p.subscribe(this);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onNext(R item) {
        downstream.onNext(item);
    }
}
