/*
 * Bridges an upstream source to a downstream Subscriber, keeping only the newest undelivered item
 * and emitting it when demand allows. It asks upstream for everything and stores each item in a
 * single slot that overwrites the older one. Downstream requests accumulate in requested. Every
 * signal funnels into drain, which uses the inherited AtomicInteger as a work counter, so only one
 * thread emits at a time while others record missed work. An error is delivered at once and drops
 * any pending item, while completion waits until the slot is empty.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueSubscriber3<T> extends AtomicInteger implements Subscription2, Consumer2<T> {
    public final Subscriber<? super T> actual;
    /**
     * Outstanding downstream demand, raised by request and lowered by drain after each pass.
     */
    public final AtomicLong requested = new AtomicLong();
    /**
     * A single-slot buffer: onNext overwrites it, so items arriving faster than demand are dropped
     * in favour of the latest.
     */
    public final AtomicReference<T> queue = new AtomicReference<>();
    public Subscription2 upstream;
    public volatile boolean done;
    /**
     * error is written before the volatile done flag, so a drain that sees done also sees the
     * error.
     */
    public Throwable error;
    public volatile boolean cancelled;

    public LatestValueSubscriber3(Subscriber<? super T> actual) {
        this.actual = actual;
    }

    @Override
    public void request(final long n) {
        if (SubscriptionHelper.validate(n)) {
            Preconditions2.add(requested, n);
            drain();
        }
    }

    @Override
    public void onSubscribe(Subscription2 subscription2) {
        if (SubscriptionHelper.validate(upstream, subscription2)) {
            upstream = subscription2;
            // Downstream receives this object as its subscription before anything is requested
            // upstream, so downstream requests are counted from the start.
            actual.onSubscribe(this);

            // Upstream is asked for everything, because excess items are overwritten here rather
            // than buffered.
            subscription2.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        error = throwable;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void onNext(T t) {
        // lazySet replaces any undelivered item; the drain that follows emits the newest one if
        // there is demand.
        queue.lazySet(t);
        drain();
    }

    private void drain() {
        // A nonzero counter means another thread is draining; the increment tells that thread to
        // loop once more.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        final Subscriber<? super T> actual = this.actual;
        final AtomicLong requested = this.requested;
        final AtomicReference<T> queue = this.queue;

        do {
            long e = 0;

            // Emits while the emitted count e is below demand. For example, with requested 3 and
            // one item in the slot, one onNext goes out, and then the empty slot breaks the loop
            // with e at 1.
            while (e != requested.get()) {
                // done is read before the slot is taken, so a completion seen here cannot skip an
                // item stored before it.
                boolean d = done;

                // getAndSet takes the item and clears the slot in one step, so each stored item is
                // emitted at most once.
                T v = queue.getAndSet(null);
                boolean empty = v == null;

                if (checkTerminated(d, empty, actual, queue)) {
                    return;
                }

                if (empty) {
                    break;
                }

                actual.onNext(v);

                e++;
            }

            // Even with demand used up, termination is checked, so completion reaches downstream
            // without another request.
            if (e == requested.get()) {
                boolean d = done;
                boolean empty = queue.get() == null;

                if (checkTerminated(d, empty, actual, queue)) {
                    return;
                }
            }

            // The emitted items are subtracted from demand; in the example above, requested drops
            // from 3 to 2.
            if (e != 0) {
                Preconditions2.produced(requested, e);
            }

            // Subtracts the work already handled; a nonzero result means signals arrived during
            // the pass, and the loop runs again.
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    private boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a, AtomicReference<T> q) {
        // Once cancelled, the slot is cleared and nothing more is emitted.
        if (cancelled) {
            q.lazySet(null);
            return true;
        }

        // An error takes priority over a pending item, while completion is sent only when the slot
        // is empty.
        if (d) {
            Throwable e = error;
            if (e != null) {
                q.lazySet(null);
                a.onError(e);
                return true;
            } else if (empty) {
                a.onComplete();
                return true;
            }
        }
        return false;
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            // If no drain is running, this call clears the slot itself; otherwise the running
            // drain clears it through checkTerminated.
            if (getAndIncrement() == 0) {
                queue.lazySet(null);
            }
        }
    }
}
