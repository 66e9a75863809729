/*
 * Expects at most one item from a multi-item source. A single item arrives through onSuccess, an
 * empty source through onComplete, and a second item becomes an error.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SingleElementObserver implements Observer2, Result2 {

    public final Observer3 downstream;

    public Result2 upstream;

    public Object value;

    public boolean done;

    public SingleElementObserver(Observer3 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Result2 upstream) {
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        // After done is set, further items are ignored, so the error for a second item is sent
        // only once.
        if (done) {
            return;
        }
        // A stored non-null value means this is the second item. For example, A then B releases
        // the upstream and reports "Sequence contains more than one element!".
        if (this.value != null) {
            done = true;
            upstream.release3();
            downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        this.value = value;
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // Errors that arrive after termination go to the global handler instead of the
            // downstream.
            GlobalErrorHandler.handle(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        Object v = value;
        // The value is cleared before delivery. If no item arrived, this becomes a plain
        // completion.
        value = null;
        if (v == null) {
            downstream.onComplete();
        } else {
            downstream.onSuccess(v);
        }
    }

    @Override
    public boolean isActive() {
        return upstream.isActive();
    }

    @Override
    public void release3() {
        upstream.release3();
    }

}
