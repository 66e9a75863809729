/*
 * Every state change happens under this object's lock: active counts running inner sources, inners
 * holds their subscription slots for cancellation, errors collects failures, done marks the end of
 * the source and terminated the single end of the flow. Upstream is asked for b values at first
 * and for one more each time an inner ends, so the number of running inners stays within b. When b
 * is Integer.MAX_VALUE the request is unbounded and no refill is made. Inner values reach actual
 * under the lock, so they never overlap.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each value of the source to an inner source and merges what the inner sources give, with at most
 * b inner sources at once. Inner sources are read without bound; errors end the flow at once unless e
 * delays them to the end.
 */
public final class FlatMapMergeSubscriber implements ReactiveStreamsSubscriber, ReactiveStreamsSubscription {
    public final int b;
    public final int c;
    public final RxFunction d;
    public final ReactiveStreamsSubscriber actual;
    public final boolean e;
    public final AtomicReference upstream = new AtomicReference();
    public final List<AtomicReference> inners = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();
    public int active;
    public boolean done;
    public boolean terminated;
    public volatile boolean cancelled;

    public FlatMapMergeSubscriber(int maxConcurrency, int bufferSize, RxFunction mapper, ReactiveStreamsSubscriber actual, boolean delayErrors) {
        this.b = maxConcurrency;
        this.c = bufferSize;
        this.d = mapper;
        this.actual = actual;
        this.e = delayErrors;
    }

    @Override
    public final void a(ReactiveStreamsSubscription subscription) {
        if (CancelledSubscriptionHelper.a(this.upstream, subscription)) {
            this.actual.a(this);
            // Integer.MAX_VALUE maps to Long.MAX_VALUE; otherwise, e.g. with b=4, four values are
            // requested.
            subscription.a(this.b == Integer.MAX_VALUE ? Long.MAX_VALUE : this.b);
        }
    }

    @Override
    public final void a(Object value) {
        ReactivePublisher inner;
        try {
            // A mapper that fails or returns null cancels upstream and ends the flow through
            // onError, like a source error.
            inner = (ReactivePublisher) ObjectHelper.a(this.d.apply(value), "The mapper returned a null Publisher");
        } catch (Throwable error) {
            Exceptions.a(error);
            CancelledSubscriptionHelper.a(this.upstream);
            onError(error);
            return;
        }
        AtomicReference innerUpstream = new AtomicReference();
        synchronized (this) {
            // After the end, the new inner is dropped without being subscribed.
            if (this.terminated) {
                return;
            }
            // active and inners change before subscribing, so an inner that ends at once finds its
            // slot.
            this.active++;
            this.inners.add(innerUpstream);
        }
        inner.a(new ReactiveStreamsSubscriber() {
            @Override
            public void a(ReactiveStreamsSubscription s) {
                if (CancelledSubscriptionHelper.a(innerUpstream, s)) {
                    s.a(Long.MAX_VALUE);
                }
            }

            @Override
            public void a(Object item) {
                synchronized (FlatMapMergeSubscriber.this) {
                    // Values arriving after the end or after cancel are dropped.
                    if (!FlatMapMergeSubscriber.this.terminated && !FlatMapMergeSubscriber.this.cancelled) {
                        FlatMapMergeSubscriber.this.actual.a(item);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                innerDone(innerUpstream, error);
            }

            @Override
            public void b() {
                innerDone(innerUpstream, null);
            }
        });
    }

    public final void innerDone(AtomicReference inner, Throwable error) {
        boolean requestMore;
        synchronized (this) {
            // Inner errors after the end go to RxJavaHooks.a rather than to actual.
            if (this.terminated) {
                if (error != null) {
                    RxJavaHooks.a(error);
                }
                return;
            }
            this.inners.remove(inner);
            this.active--;
            if (error != null) {
                this.errors.add(error);
                // Without e, the first inner error ends the flow at once; with e, it waits in
                // errors.
                if (!this.e) {
                    terminate();
                    return;
                }
            }
            // The flow ends when the source is done and no inner runs, e.g. the source is done
            // with 1 active, and its last inner finishing drops active to 0 and ends the flow.
            if (this.done && this.active == 0) {
                terminate();
                return;
            }
            // The refill is requested outside the lock and replaces the finished inner with one
            // more source value.
            requestMore = this.b != Integer.MAX_VALUE;
        }
        if (requestMore) {
            ReactiveStreamsSubscription s = (ReactiveStreamsSubscription) this.upstream.get();
            if (s != null) {
                s.a(1L);
            }
        }
    }

    /** Ends the flow once; called while holding this object's lock. */
    public final void terminate() {
        this.terminated = true;
        // Upstream is cancelled unless errors are delayed and the source is still running.
        if (!this.e || this.done) {
            CancelledSubscriptionHelper.a(this.upstream);
        }
        for (AtomicReference inner : this.inners) {
            CancelledSubscriptionHelper.a(inner);
        }
        // After cancel, actual hears nothing more.
        if (this.cancelled) {
            return;
        }
        // No error gives completion, one error is passed on as is, and several are wrapped in one
        // CompositeErrorsException.
        if (this.errors.isEmpty()) {
            this.actual.b();
        } else if (this.errors.size() == 1) {
            this.actual.onError(this.errors.get(0));
        } else {
            this.actual.onError(new CompositeErrorsException(this.errors));
        }
    }

    @Override
    public final void onError(Throwable error) {
        synchronized (this) {
            // A second end from the source goes to RxJavaHooks.a.
            if (this.done || this.terminated) {
                RxJavaHooks.a(error);
                return;
            }
            this.done = true;
            this.errors.add(error);
            // With e set and inners still running, the error waits for the last inner, whose
            // innerDone ends the flow.
            if (!this.e || this.active == 0) {
                terminate();
            }
        }
    }

    @Override
    public final void b() {
        synchronized (this) {
            if (this.done || this.terminated) {
                return;
            }
            this.done = true;
            if (this.active == 0) {
                terminate();
            }
        }
    }

    @Override
    public final void a(long n) {
        // Downstream demand is only passed to CancelledSubscriptionHelper.b; emission above does
        // not consult it.
        CancelledSubscriptionHelper.b(n);
    }

    @Override
    public final void cancel() {
        // cancelled is set first, outside the lock; terminated stops later inner values, and
        // terminate is not called, so actual gets no end signal.
        this.cancelled = true;
        synchronized (this) {
            this.terminated = true;
            CancelledSubscriptionHelper.a(this.upstream);
            for (AtomicReference inner : this.inners) {
                CancelledSubscriptionHelper.a(inner);
            }
        }
    }
}
