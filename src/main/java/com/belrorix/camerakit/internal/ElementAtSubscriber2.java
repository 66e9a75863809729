/*
 * Subscriber that delivers the element at zero-based position index to a MaybeObserver and cancels
 * the upstream once that element arrives. If the source completes or fails earlier, the observer
 * receives onComplete or onError instead. The done flag keeps any signal after the first terminal
 * one from reaching the observer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ElementAtSubscriber2 implements FlowableSubscriber, Disposable {
    public Subscription upstream;
    public long count;
    public boolean done;
    public final MaybeObserver downstream;
    public final long index;

    public ElementAtSubscriber2(MaybeObserver downstream, long index) {
        this.downstream = downstream;
        this.index = index;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Requests exactly index + 1 items, enough to reach the target; for index 2 it asks
            // for 3.
            subscription.request(this.index + 1L);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (!this.done) {
            // Items are counted 0, 1, 2 and so on; with index 2 the third item matches, so the
            // first two only raise count.
            long count = this.count;
            if (count == this.index) {
                this.done = true;
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(value);
                return;
            }
            this.count = count + 1L;
        }
    }

    @Override
    public final void onError(Throwable th) {
        // An error after success or completion goes to RxJavaPlugins.a rather than to the
        // observer.
        if (this.done) {
            RxJavaPlugins.a(th);
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        // Upstream is marked cancelled even after success, and the observer hears onComplete only
        // if no element was delivered.
        this.upstream = SubscriptionHelper.CANCELLED;
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final boolean s() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void d() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }
}
