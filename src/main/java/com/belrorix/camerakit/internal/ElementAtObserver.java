/*
 * Counts items until count equals index, then passes that item on and sets done. After that, later
 * items and completion are dropped, and errors go to CheckUtils.reportError. It hands itself
 * downstream as the handle, so releasing it disposes the upstream.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;
import unnamed.*;

/**
 * Passes the item at the zero-based index to a one-value observer and releases the source. A
 * source that ends before the index gives defaultValue, or NoSuchElementException when there is
 * none.
 */
public final class ElementAtObserver implements Observer3, Result2 {
    public final ErrorAwareObserver downstream;
    public final long index;
    public final Object defaultValue;
    public Disposable upstream;
    public long count;
    public boolean done;

    public ElementAtObserver(ErrorAwareObserver downstream, long index, Object defaultValue) {
        this.downstream = downstream;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void release3() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isActive() {
        return !this.upstream.isDisposed();
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        long c = this.count;
        // Example: with index 2, the items seen at counts 0 and 1 are skipped and the third item
        // is emitted.
        if (c == this.index) {
            this.done = true;
            // Disposing before emitting stops the source, so no further items follow the one
            // emitted.
            this.upstream.dispose();
            this.downstream.onNext(t);
            return;
        }
        this.count = c + 1;
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            CheckUtils.reportError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        Object v = this.defaultValue;
        // A null default means there is no fallback value, so a source that ends too soon ends in
        // an error.
        if (v != null) {
            this.downstream.onNext(v);
        } else {
            this.downstream.onError(new NoSuchElementException());
        }
    }
}
