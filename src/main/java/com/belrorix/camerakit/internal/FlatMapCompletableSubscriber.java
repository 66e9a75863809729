/*
 * Maps each upstream item to a completable source and subscribes a fresh ResumeCompletableObserver
 * to it, tracking all inner observers in a CompositeDisposable. The inherited counter starts at 1
 * and gains 1 for each item that maps successfully; b and delayed errors each take 1 away. When
 * the counter reaches 0, errors.a(downstream) ends the stream. Upstream demand starts at
 * maxConcurrency and is refilled one item at a time, unless maxConcurrency is Integer.MAX_VALUE.
 * delayErrors decides whether an error waits for the counter to drain or cancels everything at
 * once.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public final class FlatMapCompletableSubscriber extends UnofferableCounter implements FuseableSubscription {
    public RequestHandle upstream;

    public volatile boolean cancelled;

    public final EventObserver2 downstream;

    public final IoThrowingFunction mapper;

    public final boolean delayErrors;

    public final ErrorCollector errors;

    public final CompositeDisposable observers;

    public final int maxConcurrency;

    public FlatMapCompletableSubscriber(int maxConcurrency, IoThrowingFunction mapper, EventObserver2 actual, boolean delayErrors) {
        this.downstream = actual;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorCollector();
        this.observers = new CompositeDisposable();
        this.maxConcurrency = maxConcurrency;
        lazySet(1);
    }

    @Override
    public final int a(int mode) {
        // Keeps only bit 2 of the requested fusion mode, so a request of 3 yields 2 and a request
        // of 1 yields 0.
        return mode & 2;
    }

    @Override
    public final void a(long n) {
        // ignored, implied Long.MAX_VALUE
    }

    @Override
    public final void a(RequestHandle s) {
        // Only when SubscriptionChecks.a accepts the handle are upstream stored, the downstream
        // handed this object and the first demand requested.
        if (SubscriptionChecks.a(upstream, s)) {
            upstream = s;

            downstream.a(this);

            int mc = maxConcurrency;
            // Unbounded concurrency requests Long.MAX_VALUE; otherwise, for example,
            // maxConcurrency 4 requests 4 items up front.
            s.a(mc == Integer.MAX_VALUE ? Long.MAX_VALUE : mc);
        }
    }

    @Override
    public final void a(Object t) {
        SessionUpdate cs;

        try {
            Object mapped = mapper.apply(t);

            Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
            cs = (SessionUpdate) mapped;
        } catch (Throwable ex) {
            // A mapper failure cancels upstream and routes the throwable to onError. It returns
            // before the counter is incremented.
            FatalErrors.a(ex);
            upstream.cancel();
            onError(ex);
            return;
        }

        // Counts the item before subscribing, so the counter cannot reach 0 while this inner
        // source is still pending.
        getAndIncrement();

        ResumeCompletableObserver inner = new ResumeCompletableObserver(this);

        if (!cancelled && observers.a(inner)) {
            ((CompletableBase) cs).a(inner);
        }
    }

    @Override
    public final void b() {
        // Reaching 0 ends the stream. Otherwise, with bounded concurrency, the freed slot is
        // refilled by requesting one more item.
        if (decrementAndGet() == 0) {
            errors.a(downstream);
        } else if (maxConcurrency != Integer.MAX_VALUE) {
            upstream.a(1L);
        }
    }

    @Override
    public final void cancel() {
        // cancelled is set first, so a concurrent a(Object) stops subscribing new inner sources
        // before upstream and the inner observers are torn down.
        cancelled = true;
        upstream.cancel();
        observers.d();

        errors.a();
    }

    @Override
    public final void clear() {
        // always empty
    }

    @Override
    public final boolean isEmpty() {
        // The fusion queue never holds items: isEmpty is always true and poll always returns null.
        return true;
    }

    @Override
    public final void onError(Throwable t) {
        // Nothing happens unless errors.a(t) accepts the throwable.
        if (errors.a(t)) {
            // With delayErrors the error counts as one finished source. Unless this decrement
            // reaches 0, a slot is refilled and the terminal signal waits.
            if (delayErrors) {
                if (decrementAndGet() != 0) {
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.a(1L);
                    }
                    return;
                }
            } else {
                // Without delayErrors, upstream and every inner observer are cancelled and the
                // downstream is signalled at once.
                cancelled = true;
                upstream.cancel();
                observers.d();
            }
            errors.a(downstream);
        }
    }

    @Override
    public final Object poll() {
        return null;
    }
}
