/*
 * Maps each upstream item to a completable and subscribes to it, finishing downstream only when
 * the count of active sources drains. The atomic count starts at one for the upstream and is
 * raised before each inner subscription; onComplete and a delayed onError lower it and deliver the
 * collected errors when it reaches zero. Without delayErrors, the first handled error cancels the
 * upstream and all inners at once. Fusion offers a queue that is always empty.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public final class FlatMapCompletableSubscriber2 extends QueueDisposableBase
        implements Observer2 {

    public final Observer2 downstream;
    public final Function mapper;
    public final boolean delayErrors;
    public final DisposableSet activeInners;
    public final ErrorCollector errors;

    public Result2 subscription;

    public volatile boolean cancelled;

    public FlatMapCompletableSubscriber2(
            Observer2 downstream, Function mapper,
            boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorCollector();
        this.activeInners = new DisposableSet();
        // The starting 1 stands for the upstream itself, so downstream can't finish while the
        // upstream is still active.
        this.lazySet(1);
    }

    // only the boundary flag of the requested mode is granted
    @Override
    public int requestFusion(int mode) {
        return mode & 2;
    }

    @Override
    public void onSubscribe(Result2 d) {
        if (Observables.validate(subscription, d)) {
            subscription = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {

        CompletableLike cs;

        try {
            Object mapped = mapper.apply(t);

            Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
            cs = (CompletableLike) mapped;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            subscription.dispose();
            onError(e);
            return;
        }

        // The count is raised before subscribing, so an inner that finishes at once cannot bring
        // it to zero too early.
        getAndIncrement();

        InnerCompletableObserver inner = new InnerCompletableObserver(this);

        // Skips subscribing once cancelled, or when the set does not accept the inner.
        if (!cancelled && activeInners.add(inner)) {
            ((CompletableBase) cs).subscribe(inner);
        }
    }

    @Override
    public void onError(Throwable e) {
        // addError decides whether this error is handled; with delayErrors it counts as one
        // finished source, otherwise everything is cancelled and the error is delivered at once.
        if (errors.addError(e)) {
            if (delayErrors) {
                if (decrementAndGet() == 0) {
                    errors.deliverTo(downstream);
                }
            } else {
                cancelled = true;
                subscription.dispose();
                activeInners.dispose();
                errors.deliverTo(downstream);
            }
        }
    }

    @Override
    public void onComplete() {
        if (decrementAndGet() == 0) {
            errors.deliverTo(downstream);
        }
    }

    @Override
    public void clear() {
        // we don't have an accessible queue
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean isDisposed() {
        return subscription.isDisposed();
    }

    @Override
    public void dispose() {
        cancelled = true;
        subscription.dispose();
        activeInners.dispose();
        errors.terminate();
    }

}
