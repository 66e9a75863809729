package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the value of a maybe to a completable and completes through it; a maybe that ends empty
 * completes at once. Disposing disposes the maybe or the completable, whichever runs.
 */
public final class CompletableMapObserver<T> extends AtomicReference<Disposable>
        implements MaybeObserver<T>, CompletableObserver2, Disposable {
    public final CompletableObserver2 downstream;
    public final Function2<? super T, ? extends CompletableSource2> mapper;

    public CompletableMapObserver(CompletableObserver2 downstream, Function2<? super T, ? extends CompletableSource2> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onSuccess(T value) {
        CompletableSource2 source;
        try {
            source = Preconditions2.checkNotNull(mapper.apply(value), "The mapper returned a null CompletableSource");
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            onError(e);
            return;
        }
        if (!isDisposed()) {
            source.subscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
