/*
 * Implements take-until: values from the main source pass downstream until the other publisher
 * emits, errors or completes, which cancels both sources and ends the downstream. Requests made
 * before the main subscription arrives are banked in requested and flushed once it is set. The
 * other publisher is subscribed only after the main subscription is stored, and it is asked for an
 * unbounded amount. The done flag lets exactly one terminal signal reach downstream, whichever
 * path gets there first.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes the source's values on until the other source signals: then the source is cancelled and the
 * downstream completes. d is the subscription the downstream is given.
 */
public final class TakeUntilMainSubscriber implements ReactiveStreamsSubscriber {
    public final ReactiveStreamsSubscriber b;
    public final ReactivePublisher c;
    public final ReactiveStreamsSubscription d;
    public final AtomicReference upstream = new AtomicReference();
    public final AtomicReference other = new AtomicReference();
    public final AtomicLong requested = new AtomicLong();
    public final AtomicBoolean done = new AtomicBoolean();

    public TakeUntilMainSubscriber(ReactiveStreamsSubscriber downstream, ReactivePublisher other) {
        this.b = downstream;
        this.c = other;
        // Once the main subscription is set, requests go straight to it; before that they are
        // banked in requested.
        this.d = new ReactiveStreamsSubscription() {
            @Override
            public void a(long n) {
                // A request is forwarded or banked only when CancelledSubscriptionHelper.b accepts
                // n.
                if (CancelledSubscriptionHelper.b(n)) {
                    ReactiveStreamsSubscription current = (ReactiveStreamsSubscription) upstream.get();
                    if (current != null) {
                        current.a(n);
                    } else {
                        kw.a(requested, n);
                        current = (ReactiveStreamsSubscription) upstream.get();
                        if (current != null) {
                            // Re-reading upstream after banking covers a subscription that was set
                            // in between; both this path and the flush in the subscribe method
                            // drain with getAndSet, so a banked amount is sent once and never
                            // lost.
                            long r = requested.getAndSet(0L);
                            if (r != 0L) {
                                current.a(r);
                            }
                        }
                    }
                }
            }

            @Override
            public void cancel() {
                // Cancelling tears down the main subscription and the other one.
                CancelledSubscriptionHelper.a(upstream);
                CancelledSubscriptionHelper.a(TakeUntilMainSubscriber.this.other);
            }
        };
    }

    @Override
    public final void a(ReactiveStreamsSubscription subscription) {
        // The rest runs only for the first subscription stored in upstream.
        if (CancelledSubscriptionHelper.a(this.upstream, subscription)) {
            this.c.a(new ReactiveStreamsSubscriber() {
                @Override
                public void a(ReactiveStreamsSubscription s) {
                    if (CancelledSubscriptionHelper.a(TakeUntilMainSubscriber.this.other, s)) {
                        // The other source is asked for everything, since any single item from it
                        // ends the stream.
                        s.a(Long.MAX_VALUE);
                    }
                }

                @Override
                public void a(Object value) {
                    finish(null);
                }

                @Override
                public void onError(Throwable error) {
                    finish(error);
                }

                @Override
                public void b() {
                    finish(null);
                }
            });
            // Flushes requests banked by d before the subscription arrived; the re-check in d
            // covers requests that race with this line.
            long r = this.requested.getAndSet(0L);
            if (r != 0L) {
                subscription.a(r);
            }
        }
    }

    /**
     * Any signal from the other source cancels both sources; the compareAndSet means only the
     * first terminal event reaches downstream, as an error when one is given and otherwise as
     * completion.
     */
    public final void finish(Throwable error) {
        CancelledSubscriptionHelper.a(this.other);
        CancelledSubscriptionHelper.a(this.upstream);
        if (this.done.compareAndSet(false, true)) {
            if (error != null) {
                this.b.onError(error);
            } else {
                this.b.b();
            }
        }
    }

    @Override
    public final void a(Object value) {
        // Values that arrive after termination are dropped.
        if (!this.done.get()) {
            this.b.a(value);
        }
    }

    @Override
    public final void onError(Throwable error) {
        CancelledSubscriptionHelper.a(this.other);
        if (this.done.compareAndSet(false, true)) {
            this.b.onError(error);
        } else {
            // An error that arrives after termination cannot go downstream, so it is handed to
            // RxJavaHooks.a.
            RxJavaHooks.a(error);
        }
    }

    @Override
    public final void b() {
        // Completion of the main source cancels the other source, and downstream completes only if
        // it has not already terminated.
        CancelledSubscriptionHelper.a(this.other);
        if (this.done.compareAndSet(false, true)) {
            this.b.b();
        }
    }
}
