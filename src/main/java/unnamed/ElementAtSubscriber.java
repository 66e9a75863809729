/*
 * Emits the item at a zero-based index of the upstream as a single success, then disposes the
 * upstream. If the source completes first, the default value is emitted instead, or
 * NoSuchElementException when the default is null. The done flag stops further signals from
 * reaching downstream once a result or error has been sent.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ElementAtSubscriber<T> implements Disposable, Observer3<T> {

    public final SingleObserver<? super T> downstream;

    public final long targetIndex;

    public final T defaultValue;


    public Disposable upstream;

    /**
     * Count of items seen so far, which is also the index the next item will have.
     */
    public long index;

    public boolean done;

    public ElementAtSubscriber(SingleObserver<? super T> actual, long index, T defaultValue) {
        this.downstream = actual;
        this.targetIndex = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        long idx = index;
        // Example: with targetIndex 2, items a, b, c arrive while index is 0, 1, 2, so c is
        // emitted.
        if (idx == targetIndex) {
            done = true;
            upstream.dispose();
            downstream.onSuccess(t);
            return;
        }
        index = idx + 1;
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Downstream already received its one terminal signal, so a later error goes to
            // Preconditions2.onError instead.
            Preconditions2.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;

            T v = defaultValue;
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
