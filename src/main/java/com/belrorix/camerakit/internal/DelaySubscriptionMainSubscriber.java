/*
 * This object is the subscriber given to c, and its own AtomicReference value holds the main
 * subscription. e holds the subscription of the other source, and f counts requests made before
 * the main subscription exists. The inner subscriber d requests everything from the other source.
 * Its first value or completion subscribes this object to c; an error before that goes straight
 * downstream, and c is never subscribed. Values, errors and completion from c pass to b unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the main source (c) only once the other source has given a value or completed; the
 * subscriber of the other source is d. Requests made before that are kept and passed on.
 */
public final class DelaySubscriptionMainSubscriber extends AtomicReference implements ReactiveStreamsSubscription, ReactiveStreamsSubscriber {
    public final ReactiveStreamsSubscriber b;
    public final ReactivePublisher c;
    public final ReactiveStreamsSubscriber d;
    public final AtomicReference e = new AtomicReference();
    /**
     * Requests waiting for the main subscription; whichever path drains f zeroes it with
     * getAndSet, so each request is passed on once.
     */
    public final AtomicLong f = new AtomicLong();

    public DelaySubscriptionMainSubscriber(ReactiveStreamsSubscriber downstream, ReactivePublisher main) {
        this.b = downstream;
        this.c = main;
        this.d = new ReactiveStreamsSubscriber() {
            public boolean done;

            @Override
            public void a(ReactiveStreamsSubscription s) {
                if (CancelledSubscriptionHelper.a(DelaySubscriptionMainSubscriber.this.e, s)) {
                    // Asks for everything, since only the first signal of the other source
                    // matters.
                    s.a(Long.MAX_VALUE);
                }
            }

            @Override
            public void a(Object value) {
                if (!this.done) {
                    this.done = true;
                    ((ReactiveStreamsSubscription) DelaySubscriptionMainSubscriber.this.e.get()).cancel();
                    DelaySubscriptionMainSubscriber.this.c.a(DelaySubscriptionMainSubscriber.this);
                }
            }

            @Override
            public void onError(Throwable error) {
                // Once c is subscribed, a late error from the other source goes to the global
                // hook, not downstream.
                if (this.done) {
                    RxJavaHooks.a(error);
                    return;
                }
                this.done = true;
                DelaySubscriptionMainSubscriber.this.b.onError(error);
            }

            @Override
            public void b() {
                if (!this.done) {
                    this.done = true;
                    DelaySubscriptionMainSubscriber.this.c.a(DelaySubscriptionMainSubscriber.this);
                }
            }
        };
    }

    @Override
    public final void a(ReactiveStreamsSubscription subscription) {
        if (CancelledSubscriptionHelper.a(this, subscription)) {
            // Passes on any requests that a(long) stored before this subscription was set.
            long r = this.f.getAndSet(0L);
            if (r != 0L) {
                subscription.a(r);
            }
        }
    }

    @Override
    public final void a(Object value) {
        this.b.a(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.b.onError(error);
    }

    @Override
    public final void b() {
        this.b.b();
    }

    @Override
    public final void a(long n) {
        if (CancelledSubscriptionHelper.b(n)) {
            ReactiveStreamsSubscription main = (ReactiveStreamsSubscription) get();
            if (main != null) {
                main.a(n);
                return;
            }
            // With no main subscription yet, n is added to f, then the reference is read again.
            // a(Subscription) may have set the subscription and drained f just before n was added;
            // for example, a request of 5 would otherwise be left waiting in f.
            kw.a(this.f, n);
            main = (ReactiveStreamsSubscription) get();
            // A CANCELLED marker means cancel() ran, so the stored requests are not sent.
            if (main != null && main != CancelledSubscriptionHelper.CANCELLED) {
                long r = this.f.getAndSet(0L);
                if (r != 0L) {
                    main.a(r);
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // Cancels both the other source and the main source.
        CancelledSubscriptionHelper.a(this.e);
        CancelledSubscriptionHelper.a(this);
    }
}
