/*
 * Observer bridging a Result2 upstream to a downstream: each onNext value goes to complete,
 * release3 also releases the upstream, and at most one error is forwarded downstream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObserverSubscriber extends SubscriberBase implements ErrorAwareObserver {
    public Result2 upstream;

    public ObserverSubscriber(Observer2 observer2) {
        super(observer2);
    }

    @Override
    public final void onSubscribe(Result2 result2) {
        if (Observables.validate(this.upstream, result2)) {
            this.upstream = result2;
            // Downstream receives this wrapper rather than the upstream itself.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        complete(obj);
    }

    @Override
    public final void release3() {
        super.release3();
        this.upstream.release3();
    }

    @Override
    public final void onError(Throwable th) {
        // Errors arriving once a terminal state bit is set are reported instead of forwarded.
        if ((get() & 54) != 0) {
            ErrorReporter.report(th);
            return;
        }
        // State 2 shares a bit with mask 54, so any later onError call is reported instead of
        // forwarded.
        lazySet(2);
        this.downstream.onError(th);
    }
}
