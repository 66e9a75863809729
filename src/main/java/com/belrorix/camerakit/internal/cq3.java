/*
 * Merges the inner sources that mapper d makes from each upstream value into the downstream
 * actual. The upstream is first asked for b values. When b is bounded, one more value is requested
 * each time an inner source ends without ending the flow. Inner values go to actual while this
 * object's lock is held, which keeps emissions in order. active, inners, errors, done and
 * terminated are changed only under that lock. terminate runs once and sends completion, the
 * single error, or an nf1 holding every error.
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
public final class cq3 implements s18, t18 {
    public final int b;
    public final int c;
    public final mx3 d;
    public final s18 actual;
    public final boolean e;
    public final AtomicReference upstream = new AtomicReference();
    public final List<AtomicReference> inners = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();
    public int active;
    public boolean done;
    public boolean terminated;
    public volatile boolean cancelled;

    public cq3(int maxConcurrency, int bufferSize, mx3 mapper, s18 actual, boolean delayErrors) {
        this.b = maxConcurrency;
        this.c = bufferSize;
        this.d = mapper;
        this.actual = actual;
        this.e = delayErrors;
    }

    @Override
    public final void a(t18 subscription) {
        if (v18.a(this.upstream, subscription)) {
            this.actual.a(this);
            // Integer.MAX_VALUE means no bound, so Long.MAX_VALUE is requested. Otherwise b is
            // requested; for example, 4 lets four values, and so four inner sources, in before any
            // of them ends.
            subscription.a(this.b == Integer.MAX_VALUE ? Long.MAX_VALUE : this.b);
        }
    }

    @Override
    public final void a(Object value) {
        at6 inner;
        try {
            inner = (at6) yb3.a(this.d.apply(value), "The mapper returned a null Publisher");
        } catch (Throwable error) {
            // bc3 rethrows fatal errors. Any other mapping failure goes to onError after v18.a is
            // applied to the upstream, as if the upstream had failed.
            bc3.a(error);
            v18.a(this.upstream);
            onError(error);
            return;
        }
        AtomicReference innerUpstream = new AtomicReference();
        synchronized (this) {
            // After termination the mapped source is dropped and never subscribed.
            if (this.terminated) {
                return;
            }
            this.active++;
            this.inners.add(innerUpstream);
        }
        inner.a(new s18() {
            @Override
            public void a(t18 s) {
                if (v18.a(innerUpstream, s)) {
                    s.a(Long.MAX_VALUE);
                }
            }

            @Override
            public void a(Object item) {
                synchronized (cq3.this) {
                    // Checked under the lock, so no value follows the terminal signal and values
                    // from different inners never overlap.
                    if (!cq3.this.terminated && !cq3.this.cancelled) {
                        cq3.this.actual.a(item);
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
            // An inner error that arrives after the end is reported through a97 instead of to the
            // downstream.
            if (this.terminated) {
                if (error != null) {
                    a97.a(error);
                }
                return;
            }
            this.inners.remove(inner);
            this.active--;
            if (error != null) {
                this.errors.add(error);
                // Without delayErrors the first inner error ends everything. With it, the error
                // waits in errors until the last inner ends.
                if (!this.e) {
                    terminate();
                    return;
                }
            }
            // The upstream has finished and this was the last inner, so the flow ends with
            // completion or with the saved errors.
            if (this.done && this.active == 0) {
                terminate();
                return;
            }
            // Refills one slot only when concurrency is bounded, and the request is sent after the
            // lock is released.
            requestMore = this.b != Integer.MAX_VALUE;
        }
        if (requestMore) {
            t18 s = (t18) this.upstream.get();
            if (s != null) {
                s.a(1L);
            }
        }
    }

    /** Ends the flow once; called while holding this object's lock. */
    public final void terminate() {
        this.terminated = true;
        if (!this.e || this.done) {
            v18.a(this.upstream);
        }
        for (AtomicReference inner : this.inners) {
            v18.a(inner);
        }
        if (this.cancelled) {
            return;
        }
        // One error is passed on unwrapped. Two or more, for example two delayed inner errors,
        // arrive as one nf1 holding all of them.
        if (this.errors.isEmpty()) {
            this.actual.b();
        } else if (this.errors.size() == 1) {
            this.actual.onError(this.errors.get(0));
        } else {
            this.actual.onError(new nf1(this.errors));
        }
    }

    @Override
    public final void onError(Throwable error) {
        synchronized (this) {
            // A second terminal signal, or one that comes after termination, is reported through
            // a97.
            if (this.done || this.terminated) {
                a97.a(error);
                return;
            }
            this.done = true;
            this.errors.add(error);
            // With delayErrors and inners still active, the upstream error waits until the last
            // inner ends in innerDone.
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
            // Completion waits for the active inners; the last innerDone then calls terminate.
            if (this.active == 0) {
                terminate();
            }
        }
    }

    @Override
    public final void a(long n) {
        // Downstream demand is only validated, not counted: values are emitted as soon as inners
        // produce them.
        v18.b(n);
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        synchronized (this) {
            // Setting terminated stops new inners from subscribing, makes later innerDone calls
            // return early, and so terminate is never reached and the downstream gets no terminal
            // signal.
            this.terminated = true;
            v18.a(this.upstream);
            for (AtomicReference inner : this.inners) {
                v18.a(inner);
            }
        }
    }
}
