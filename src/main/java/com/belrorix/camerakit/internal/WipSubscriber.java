/*
 * Observer that forwards items to the actual observer and uses its own AtomicInteger value as a
 * work-in-progress counter, so an item and the terminal signal never reach that observer at the
 * same time. It also owns an inner observer, which is disposed on completion, on error and on
 * dispose. Completion is delivered through the error collector, and errors go through the retry
 * helper.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class WipSubscriber extends AtomicInteger implements EventObserver, Releasable {
    public final EventObserver actual;
    public final ErrorCollector errorQueue;
    public final InnerObserver otherObserver;
    public final AtomicReference upstream;

    public WipSubscriber(EventObserver observer) {
        this.actual = observer;
        this.upstream = new AtomicReference();
        this.otherObserver = new InnerObserver(this);
        this.errorQueue = new ErrorCollector();
    }

    @Override
    public final void onSubscribe(Releasable releasable) {
        // setOnce stores the upstream releasable only once.
        SubscriptionHelper.setOnce(this.upstream, releasable);
    }

    @Override
    public final void onNext(Object obj) {
        EventObserver observer = this.actual;
        ErrorCollector errorCollector = this.errorQueue;
        // An item is delivered only while the counter is 0, and the CAS to 1 rules out any
        // concurrent delivery; otherwise the item is dropped. For example, if onComplete runs
        // during delivery, the counter goes 1 to 2, the decrement leaves 1, and this thread then
        // delivers the termination.
        if (get() == 0 && compareAndSet(0, 1)) {
            observer.onNext(obj);
            if (decrementAndGet() != 0) {
                errorCollector.terminateToObserver(observer);
            }
        }
    }

    @Override
    public final void onComplete() {
        SubscriptionHelper.dispose(this.otherObserver);
        EventObserver observer = this.actual;
        ErrorCollector errorCollector = this.errorQueue;
        // getAndIncrement returns 0 only when no onNext is in progress; otherwise the running
        // onNext sees a nonzero value after its decrement and terminates instead.
        if (getAndIncrement() == 0) {
            errorCollector.terminateToObserver(observer);
        }
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.dispose(this.upstream);
        SubscriptionHelper.dispose(this.otherObserver);
    }

    @Override
    public final void onError(Throwable th) {
        SubscriptionHelper.dispose(this.otherObserver);
        RetryHelper.resubscribeIfRetryable(this.actual, th, this, this.errorQueue);
    }

    @Override
    public final boolean isDisposed() {
        // Only the upstream reference is checked; the inner observer does not affect the result.
        return SubscriptionHelper.isDisposed((Releasable) this.upstream.get());
    }
}
