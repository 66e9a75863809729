/*
 * Subscriber that requests every upstream item, counts them, and delivers the item at targetIndex
 * as a single result, cancelling upstream once it is found. If upstream ends first, it delivers
 * defaultValue; with no default it sends NoSuchElementException when errorIfMissing is set, and
 * otherwise plain completion. The done flag drops events that arrive after a result or an error.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

public final class ElementAtSubscriber extends ScalarResultSubscription implements StreamSubscriber {
    public RequestHandle upstream;
    public long count;
    public boolean done;
    public final long targetIndex;
    public final Object defaultValue;
    public final boolean errorIfMissing;

    public ElementAtSubscriber(EventObserver2 downstream, long targetIndex, Object defaultValue, boolean errorIfMissing) {
        super(downstream);
        this.targetIndex = targetIndex;
        this.defaultValue = defaultValue;
        this.errorIfMissing = errorIfMissing;
    }

    @Override
    public final void onSubscribe(RequestHandle subscription) {
        if (SubscriptionChecks.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Requests without limit, since every earlier item has to arrive to be counted.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        this.upstream.cancel();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // An error after termination goes to the global hook.
            ErrorHooks.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            Object obj = this.defaultValue;
            if (obj != null) {
                complete(obj);
            } else if (this.errorIfMissing) {
                this.downstream.onError(new NoSuchElementException());
            } else {
                this.downstream.onComplete();
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            long current = this.count;
            // count is the index of the current item, starting at 0: with targetIndex 2, counts 0
            // and 1 are skipped and the third item is delivered.
            if (current == this.targetIndex) {
                this.done = true;
                // Upstream is cancelled before delivery, and the done flag already set above
                // blocks a racing onComplete.
                this.upstream.cancel();
                complete(obj);
                return;
            }
            this.count = current + 1;
        }
    }
}
