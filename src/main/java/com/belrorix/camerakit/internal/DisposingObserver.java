/*
 * Observer that wraps a downstream Observer2: it keeps the upstream subscription, passes itself
 * down as the subscription, hands values to complete, and lets at most one terminal signal
 * through, gated by bits of its own state value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DisposingObserver extends SubscriberBase implements Observer3 {

    public Result2 upstreamDisposable;

    public DisposingObserver(Observer2 s) {
        super(s);
    }

    @Override
    public final void onSubscribe(Result2 d) {
        // d is stored and the downstream notified only when validate accepts it.
        if (SubscriptionHelper.validate(this.upstreamDisposable, d)) {
            this.upstreamDisposable = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        // 0x36: state bits after which no further signal is delivered
        if ((this.get() & 0x36) == 0) {
            // Setting state 2 first means a later onComplete or onError finds a masked bit (2 &
            // 0x36 is nonzero) and stops.
            this.lazySet(2);
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onNext(Object t) {
        this.complete(t);
    }

    @Override
    public final void release3() {
        super.release3();
        // Disposing also disposes the upstream, which requires onSubscribe to have run, since
        // upstreamDisposable is null until then.
        this.upstreamDisposable.release3();
    }

    @Override
    public final void onError(Throwable t) {
        if ((this.get() & 0x36) != 0) {
            // Errors arriving after termination go to the global handler, not the downstream.
            GlobalErrorHandler.onError(t);
        } else {
            this.lazySet(2);
            this.downstream.onError(t);
        }
    }
}
