/*
 * Bridges a multi-item source to a one-result observer by keeping the most recent item. When the
 * source completes, it delivers that item through onSuccess, or calls onComplete if no item
 * arrived.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MaybeToSingleObserver implements Observer2, Result2 {

    public final Observer3 downstream;

    public Result2 upstream;

    public Object value;

    public MaybeToSingleObserver(Observer3 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Result2 upstream) {
        // validate accepts the first upstream only, so downstream.onSubscribe runs at most once.
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        // Later items overwrite earlier ones: A, then B, then completion delivers B.
        this.value = value;
    }

    @Override
    public void onError(Throwable e) {
        // Marking upstream as disposed first makes isActive report true before the error reaches
        // downstream.
        upstream = SubscriptionHelper.DISPOSED;
        value = null;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        upstream = SubscriptionHelper.DISPOSED;
        Object v = value;
        if (v != null) {
            // The stored value is cleared before delivery so the observer holds no reference to it
            // afterwards.
            value = null;
            downstream.onSuccess(v);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void release3() {
        upstream.release3();
        upstream = SubscriptionHelper.DISPOSED;
    }

    @Override
    public boolean isActive() {
        // This returns true once upstream has been replaced by the DISPOSED marker, whether by a
        // terminal signal or by release3.
        return upstream == SubscriptionHelper.DISPOSED;
    }
}
