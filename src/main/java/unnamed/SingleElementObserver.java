/*
 * Passes on only the item at a zero-based index, then disposes the upstream and completes; if the
 * source ends first, it emits a default or signals an error.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementObserver<T> implements Disposable2, Observer3<T> {
    public final Observer3<? super T> downstream;
    public final long index;
    public final T defaultValue;
    public final boolean emitDefault;

    public Disposable upstream;
    public long count;
    public boolean done;

    public SingleElementObserver(Observer3<? super T> actual, long index, T defaultValue, boolean emitDefault) {
        this.downstream = actual;
        this.index = index;
        this.defaultValue = defaultValue;
        this.emitDefault = emitDefault;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // When validate accepts d, this observer is handed downstream in place of d, so downstream
        // disposal goes through dispose here.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }
        long c = count;
        // count tracks skipped items: with index 2 and items a, b, c, count goes 0, 1, 2, and c is
        // emitted when count equals 2.
        if (c == index) {
            // done is set first, so later items are ignored and later errors go to
            // Preconditions2.onError.
            done = true;
            upstream.dispose();
            downstream.onNext(t);
            downstream.onComplete();
            return;
        }
        count = c + 1;
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            Preconditions2.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;

            T def = defaultValue;
            // A null default with emitDefault true ends in NoSuchElementException; otherwise a
            // non-null default is emitted before onComplete, and a null one just completes.
            if (def == null && emitDefault) {
                downstream.onError(new NoSuchElementException());
            } else {
                if (def != null) {
                    downstream.onNext(def);
                }
                downstream.onComplete();
            }
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
