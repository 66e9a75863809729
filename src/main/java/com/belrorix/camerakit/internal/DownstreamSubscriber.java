/*
 * Inner observer for a concat-map style parent: items go straight to the downstream observer, an
 * error disposes the parent before it is reported, and completion hands control back to the
 * parent.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class DownstreamSubscriber extends AtomicReference implements Observer2 {
    public final Observer2 downstream;
    public final ConcatMapSourceObserver parent;

    public DownstreamSubscriber(SerializedObserver downstream2, ConcatMapSourceObserver parent2) {
        this.downstream = downstream2;
        this.parent = parent2;
    }

    @Override
    public final void onSubscribe(Releasable2 d) {
        // The object itself is the AtomicReference that holds the current subscription, and
        // replace swaps the new one into it.
        SubscriptionHelper.replace(this, d);
    }

    @Override
    public final void onNext(Object t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        this.parent.dispose();
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        ConcatMapSourceObserver parentObserver = this.parent;
        // active is cleared before drain runs, so when the parent drains it sees that no inner
        // source is running.
        parentObserver.active = false;
        parentObserver.drain();
    }
}
