/*
 * Lets upstream subscriptions be swapped one at a time while keeping count of outstanding demand.
 * A new subscription is asked for whatever the old one did not deliver. The inherited integer is a
 * work-in-progress counter. The thread that moves it from 0 to 1 updates f and e directly. Other
 * threads leave their new subscription, request or produced count in g, h or i, and the drain in
 * b() collects them. f holds outstanding demand, and l marks it as unbounded at Long.MAX_VALUE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter extends AtomicInteger implements ReactiveSubscription {
    public ReactiveSubscription e;
    /**
     * j decides whether a replaced subscription gets cancelled. This constructor sets it false, so
     * replacement here never cancels the old one; only cancel() does.
     */
    public final boolean j;
    public final AtomicReference<ReactiveSubscription> g;
    public final AtomicLong h;
    public final AtomicLong i;
    public volatile boolean k;
    /**
     * Outstanding demand: requests minus produced items. Long.MAX_VALUE means unbounded and is
     * never reduced.
     */
    public long f;
    public boolean l;

    public SubscriptionArbiter() {
        j = false;
        g = new AtomicReference<>();
        h = new AtomicLong();
        i = new AtomicLong();
    }

    @Override
    public void cancel() {
        // Only the first call sets k; the drain then cancels the current subscription and any
        // pending one.
        if (!k) {
            k = true;
            a();
        }
    }

    @Override
    public final void a(long n) {
        // Amounts that AtomicSubscriptionHelper.b rejects are ignored.
        if (!AtomicSubscriptionHelper.b(n)) {
            return;
        }
        if (l) {
            return;
        }
        // Fast path: the thread that wins 0 to 1 adds n to f itself, for example f=5 plus n=3
        // gives 8. If the sum reaches Long.MAX_VALUE, l is set and later requests are ignored.
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = f;
            if (r != Long.MAX_VALUE) {
                r = PreconditionShortcuts.a(r, n);
                f = r;
                if (r == Long.MAX_VALUE) {
                    l = true;
                }
            }
            ReactiveSubscription s = e;
            // A non-zero result means other threads signalled while the counter was held, so their
            // work is drained before returning.
            if (decrementAndGet() != 0) {
                b();
            }

            // The upstream request runs only after the counter is released and any drain has
            // finished. It goes to the subscription read while the counter was held.
            if (s != null) {
                s.a(n);
            }

            return;
        }

        // Slow path: another thread holds the counter, so n goes into h and a() makes sure a drain
        // picks it up.
        PreconditionShortcuts.a(h, n);

        a();
    }

    public final void b(ReactiveSubscription s) {
        // Once cancelled, a new subscription is cancelled at once and never stored.
        if (k) {
            s.cancel();
            return;
        }

        NullSafeObjects.a(s, "s is null");

        if (get() == 0 && compareAndSet(0, 1)) {
            ReactiveSubscription current = e;

            if (current != null && j) {
                current.cancel();
            }

            e = s;

            long r = f;

            if (decrementAndGet() != 0) {
                b();
            }

            // The new subscription is asked for all outstanding demand. For example, after 10
            // requested and 3 produced, f=7 and s gets 7.
            if (r != 0L) {
                s.a(r);
            }

            return;
        }

        // Under contention, s waits in g and replaces any older subscription still waiting there;
        // that older one is cancelled only when j is set.
        ReactiveSubscription old = g.getAndSet(s);

        if (old != null && j) {
            old.cancel();
        }

        a();
    }

    public final void b(long n) {
        if (l) {
            return;
        }

        if (get() == 0 && compareAndSet(0, 1)) {
            // Records n produced items. For example, f=10 and n=4 leaves 6. Nothing changes once
            // demand is unbounded.
            long r = f;

            if (r != Long.MAX_VALUE) {
                // Producing more than requested is passed to AtomicSubscriptionHelper.c and f is clamped at 0.
                r = r - n;
                if (r < 0L) {
                    AtomicSubscriptionHelper.c(r);
                    r = 0;
                }
                f = r;
            }

            if (decrementAndGet() == 0) {
                return;
            }

            b();

            return;
        }

        // Produced counts from other threads build up in i until the drain subtracts them from f.
        PreconditionShortcuts.a(i, n);

        a();
    }

    private void a() {
        // Only the call that moves the counter off 0 runs the drain. Later callers just raise the
        // counter, so the running drain loops again.
        if (getAndIncrement() != 0) {
            return;
        }
        b();
    }

    private void b() {
        int missed = 1;
        long requestAmount = 0L;
        ReactiveSubscription requestTarget = null;
        ReactiveSubscription next = null;

        long r = 0, p = 0;
        do {
            // Each pending value is checked with get first, and swapped out atomically only when
            // there is something to take.
            next = g.get();

            if (next != null) {
                next = g.getAndSet(null);
            }

            r = h.get();

            if (r != 0L) {
                r = h.getAndSet(0L);
            }

            p = i.get();

            if (p != 0L) {
                p = i.getAndSet(0L);
            }

            ReactiveSubscription current = e;

            if (k) {
                if (current != null) {
                    current.cancel();
                    e = null;
                }

                if (next != null) {
                    next.cancel();
                }
            } else {
                // New demand is u = f + r - p, floored at 0. For example, f=5, r=3 and p=2 give 6.
                // Unbounded demand skips this.
                long u = f;
                if (u != Long.MAX_VALUE) {
                    u = PreconditionShortcuts.a(u, r);
                    if (u != Long.MAX_VALUE) {
                        u = u - p;
                        if (u < 0L) {
                            AtomicSubscriptionHelper.c(u);
                            u = 0L;
                        }
                    }
                    f = u;
                }

                if (next != null) {
                    if (current != null && j) {
                        current.cancel();
                    }

                    e = next;

                    // A newly installed subscription is asked for the full outstanding u. The
                    // existing one gets only the new requests r, since it already received the
                    // earlier demand.
                    if (u != 0L) {
                        requestAmount = PreconditionShortcuts.a(requestAmount, u);
                        requestTarget = next;
                    }
                } else {

                    if (current != null && r != 0L) {
                        requestAmount = PreconditionShortcuts.a(requestAmount, r);
                        requestTarget = current;
                    }
                }
            }

            // Subtracting the work already handled ends the loop only if no signal arrived during
            // this pass; otherwise the loop runs again.
            missed = addAndGet(-missed);
        } while (missed != 0);

        // The amounts collected over all passes go upstream in one request after the loop.
        // requestTarget is always set whenever requestAmount is non-zero.
        if (requestAmount != 0L) {
            requestTarget.a(requestAmount);
        }
    }
}
