/*
 * Observer that forwards values and errors downstream, but handles a completion that arrives
 * before any value by subscribing itself to the completer instead of completing. The first flag
 * stays true until the first value or completion arrives, and the subscription field holds
 * whichever request handle was added most recently.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BufferedObserver implements Observer3 {
    public final EventObserver2 downstream;
    public final Completer completer;
    public boolean first;
    public final Subscription subscription;

    public BufferedObserver(EventObserver2 downstream, Completer completer) {
        this.downstream = downstream;
        this.completer = completer;
        this.first = true;
        this.subscription = new Subscription();
    }

    @Override
    public final void add(RequestHandle handle) {
        this.subscription.replace(handle);
    }

    @Override
    public final void emit(Object value) {
        if (this.first) {
            this.first = false;
        }
        this.downstream.onNext(value);
    }

    @Override
    public final void complete() {
        // First event is a completion with no value: switch over to the completer; since first is
        // now false, the completer's own completion later reaches downstream.onComplete.
        if (this.first) {
            this.first = false;
            this.completer.subscribe(this);
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }
}
