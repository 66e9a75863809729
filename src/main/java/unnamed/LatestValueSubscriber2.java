/*
 * Delivers only the newest value to a downstream subscriber under backpressure, dropping older
 * values that were never requested. onNext and onError store into item or error and then call
 * drain, and requests reach drain through onRequest. The wip counter lets one thread run the drain
 * loop at a time, while concurrent calls only record missed work for that thread to replay.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueSubscriber2<T> extends DeferredSubscriber<T> {
    public Throwable error;
    public volatile boolean done;
    public final AtomicReference<T> item = new AtomicReference<>();
    public final AtomicInteger wip = new AtomicInteger();

    public LatestValueSubscriber2(Subscriber<? super T> downstream) {
        super(downstream);
    }

    @Override
    public final void onRequest() {
        drain();
    }

    @Override
    public final void cancel() {
        // Clears the slot only when no drain is running; otherwise the increment makes the running
        // drain loop once more.
        if (this.wip.getAndIncrement() == 0) {
            this.item.lazySet(null);
        }
    }

    private void drain() {
        if (this.wip.getAndIncrement() != 0) {
            return;
        }
        Subscriber<? super T> a = this.downstream;
        AtomicReference<T> q = this.item;
        // Counts calls that arrived during this pass; subtracting it at the end leaves the loop
        // only when none remain.
        int missed = 1;
        do {
            long r = get();
            long e = 0;
            while (e != r) {
                if (this.cancellable.isDisposed()) {
                    q.lazySet(null);
                    return;
                }
                boolean d = this.done;
                // getAndSet removes the value, so each stored value is emitted at most once.
                T v = q.getAndSet(null);
                boolean empty = v == null;
                // done is read before the value is taken, so a value stored just before completion
                // is still emitted first.
                if (d && empty) {
                    Throwable ex = this.error;
                    if (ex != null) {
                        emitError(ex);
                        return;
                    }
                    emitComplete();
                    return;
                }
                if (empty) {
                    break;
                }
                a.onNext(v);
                e++;
            }
            // Even with no demand left, a terminal signal still goes out because it needs no
            // request.
            if (e == r) {
                if (this.cancellable.isDisposed()) {
                    q.lazySet(null);
                    return;
                }
                boolean d = this.done;
                boolean empty = q.get() == null;
                if (d && empty) {
                    Throwable ex = this.error;
                    if (ex != null) {
                        emitError(ex);
                        return;
                    }
                    emitComplete();
                    return;
                }
            }
            if (e != 0) {
                Preconditions2.produced(this, e);
            }
            missed = this.wip.addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public final void onNext(T value) {
        if (!this.done && !this.cancellable.isDisposed()) {
            if (value == null) {
                NullPointerException npe = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
                if (!onError(npe)) {
                    Preconditions2.reportUnhandled(npe);
                }
                return;
            }
            // Overwrites any value not yet emitted, so only the latest survives.
            this.item.set(value);
            drain();
        }
    }

    @Override
    public final boolean onError(Throwable e) {
        if (this.done || this.cancellable.isDisposed()) {
            return false;
        }
        if (e == null) {
            emitErrorLater(new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources."));
        }
        this.error = e;
        this.done = true;
        drain();
        return true;
    }
}
