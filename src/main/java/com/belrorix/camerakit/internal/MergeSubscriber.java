/*
 * Merges a stream of completable sources: each arriving source is subscribed with its own inner
 * subscriber, and downstream completes once the upstream and all inners are done. The int value
 * counts open parties, starting at one for the upstream and rising by one per inner. Without
 * delayErrors, the first error disposes the inners and ends the downstream at once. With
 * delayErrors, the end waits for the count to reach zero.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import unnamed.*;

public final class MergeSubscriber extends AtomicInteger implements Subscriber, Releasable2 {
    public final SafeObserver downstream;
    public final int maxConcurrency;
    public final boolean delayErrors;
    public RequestHandle subscription;

    public final ErrorCollector errors;

    public final CompositeDisposable disposables;

    public MergeSubscriber(SafeObserver downstream, int maxConcurrency, boolean delayErrors) {
        this.downstream = downstream;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
        this.disposables = new CompositeDisposable();
        this.errors = new ErrorCollector();
        // One count is held by the upstream until it completes.
        lazySet(1);
    }

    @Override
    public final void onSubscribe(RequestHandle subscription) {
        if (SubscriptionValidator.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            downstream.onSubscribe(this);
            // Requests maxConcurrency sources up front, passing Long.MAX_VALUE when maxConcurrency
            // is Integer.MAX_VALUE.
            subscription.setDeadline(maxConcurrency == Integer.MAX_VALUE ? Long.MAX_VALUE : maxConcurrency);
        }
    }

    @Override
    public final void onNext(Object t) {
        CompletableSource source = (CompletableSource) t;
        // Counted before subscribing, so an inner that finishes during subscribe cannot bring the
        // count to zero while the upstream is still open.
        getAndIncrement();
        MergeInnerSubscriber inner = new MergeInnerSubscriber(this);
        disposables.add(inner);
        ((CompletableBase) source).subscribe(inner);
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() == 0) {
            errors.terminateToCompletable(downstream);
        }
    }

    @Override
    public final void release3() {
        subscription.cancel();
        disposables.dispose();
        errors.terminate();
    }

    @Override
    public final void onError(Throwable e) {
        if (!delayErrors) {
            disposables.dispose();
            // getAndSet(0) lets only the call that finds a positive count deliver the terminal
            // signal; a later error sees zero and returns.
            if (!errors.addThrowable(e) || getAndSet(0) <= 0) {
                return;
            }
        } else if (!errors.addThrowable(e) || decrementAndGet() != 0) {
            return;
        }
        errors.terminateToCompletable(downstream);
    }

    @Override
    public final boolean isActive() {
        return disposables.disposed;
    }

}
