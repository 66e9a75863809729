/*
 * Relays values from an upstream to downstream b until the other source c sends any signal; then
 * it cancels both and ends b. Demand requested through d before the upstream arrives is summed in
 * requested and passed on once the upstream is set. The done flag lets only the first terminal
 * event reach b.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes the source's values on until the other source signals: then the source is cancelled and the
 * downstream completes. d is the subscription the downstream is given.
 */
public final class it3 implements s18 {
    public final s18 b;
    public final at6 c;
    public final t18 d;
    public final AtomicReference upstream = new AtomicReference();
    public final AtomicReference other = new AtomicReference();
    public final AtomicLong requested = new AtomicLong();
    public final AtomicBoolean done = new AtomicBoolean();

    public it3(s18 downstream, at6 other) {
        this.b = downstream;
        this.c = other;
        this.d = new t18() {
            @Override
            public void a(long n) {
                if (v18.b(n)) {
                    t18 current = (t18) upstream.get();
                    if (current != null) {
                        current.a(n);
                    } else {
                        // If the upstream has not arrived, the demand is stored and the slot is
                        // read again. Either this thread or a(t18) takes the sum through
                        // getAndSet(0), so a racing request is not lost; for example, a request of
                        // 5 made early is forwarded as 5 on subscription.
                        kw.a(requested, n);
                        current = (t18) upstream.get();
                        if (current != null) {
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
                v18.a(upstream);
                v18.a(it3.this.other);
            }
        };
    }

    @Override
    public final void a(t18 subscription) {
        // Once v18.a accepts the upstream, this subscribes to the other source and then forwards
        // any demand stored so far.
        if (v18.a(this.upstream, subscription)) {
            this.c.a(new s18() {
                @Override
                public void a(t18 s) {
                    if (v18.a(it3.this.other, s)) {
                        // The other source gets unbounded demand, because its first value is
                        // enough to end the relay.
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
            long r = this.requested.getAndSet(0L);
            if (r != 0L) {
                subscription.a(r);
            }
        }
    }

    public final void finish(Throwable error) {
        // Both subscriptions are cancelled before signalling; a value or completion of the other
        // source completes b, and its error fails b.
        v18.a(this.other);
        v18.a(this.upstream);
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
        // Values arriving after the end are dropped.
        if (!this.done.get()) {
            this.b.a(value);
        }
    }

    @Override
    public final void onError(Throwable error) {
        v18.a(this.other);
        if (this.done.compareAndSet(false, true)) {
            this.b.onError(error);
        } else {
            // b has already ended, so a late error goes to a97.a instead.
            a97.a(error);
        }
    }

    @Override
    public final void b() {
        // When the source ends, the other source is no longer needed and is cancelled.
        v18.a(this.other);
        if (this.done.compareAndSet(false, true)) {
            this.b.b();
        }
    }
}
