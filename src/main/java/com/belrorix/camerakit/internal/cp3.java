/*
 * Delays subscribing to the main source until the other source signals. The inner subscriber d
 * requests everything from that source. Its first value cancels it and subscribes this object to
 * main, completion does the same, and an error goes to the downstream instead. Afterwards this
 * object relays main's values and signals to b unchanged. Requests that come before the main
 * subscription exists are summed in f and handed over when it arrives.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the main source (c) only once the other source has given a value or completed; the
 * subscriber of the other source is d. Requests made before that are kept and passed on.
 */
public final class cp3 extends AtomicReference implements t18, s18 {
    public final s18 b;
    public final at6 c;
    public final s18 d;
    public final AtomicReference e = new AtomicReference();
    public final AtomicLong f = new AtomicLong();

    public cp3(s18 downstream, at6 main) {
        this.b = downstream;
        this.c = main;
        this.d = new s18() {
            public boolean done;

            @Override
            public void a(t18 s) {
                if (v18.a(cp3.this.e, s)) {
                    s.a(Long.MAX_VALUE);
                }
            }

            @Override
            public void a(Object value) {
                // done stops a later value or completion from subscribing to main a second time.
                if (!this.done) {
                    this.done = true;
                    ((t18) cp3.this.e.get()).cancel();
                    cp3.this.c.a(cp3.this);
                }
            }

            @Override
            public void onError(Throwable error) {
                // An error after the trigger can no longer reach the downstream, so it goes to
                // a97's report of undeliverable errors.
                if (this.done) {
                    a97.a(error);
                    return;
                }
                this.done = true;
                cp3.this.b.onError(error);
            }

            @Override
            public void b() {
                if (!this.done) {
                    this.done = true;
                    cp3.this.c.a(cp3.this);
                }
            }
        };
    }

    @Override
    public final void a(t18 subscription) {
        if (v18.a(this, subscription)) {
            // Takes and clears the requests gathered before main was subscribed, so none of them
            // is lost.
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
        if (v18.b(n)) {
            t18 main = (t18) get();
            if (main != null) {
                main.a(n);
                return;
            }
            // Main is not yet set: add n to f, then read the reference again, because a(t18) may
            // have drained f between the first check and the add. The second drain sends whatever
            // is left, unless the reference holds v18.CANCELLED.
            kw.a(this.f, n);
            main = (t18) get();
            if (main != null && main != v18.CANCELLED) {
                long r = this.f.getAndSet(0L);
                if (r != 0L) {
                    main.a(r);
                }
            }
        }
    }

    @Override
    public final void cancel() {
        v18.a(this.e);
        v18.a(this);
    }
}
