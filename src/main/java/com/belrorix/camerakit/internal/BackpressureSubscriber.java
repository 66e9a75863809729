/*
 * Relays values, completion and errors from a LensesProcessor to one EventObserver2, and keeps the
 * downstream request count as its own AtomicLong value. emitNext sends each value through test,
 * which delivers a value only while the count is above zero and otherwise cancels and reports an
 * error. cancel marks the subscriber done and removes it from parent, and from then on both
 * emitNext and test drop everything.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscriber extends AtomicLong implements RequestHandle, ValuePredicate {
    public final EventObserver2 downstream;
    public final LensesProcessor parent;
    public long lastEmitted;
    public volatile boolean done;
    public PendingValues queue;
    public boolean emitting;
    public boolean queued;
    public boolean fused;

    public BackpressureSubscriber(EventObserver2 p, LensesProcessor parent) {
        this.downstream = p;
        this.parent = parent;
    }

    @Override
    public final void setDeadline(long n) {
        // Only a request that RequestValidator.isValid accepts is passed to kw.a along with this
        // counter.
        if (RequestValidator.isValid(n)) {
            kw.a(this, n);
        }

    }

    public final void emitNext(Object value, long index) {
        if (!this.done) {
            // Until fused is set, each value takes the lock. There it is dropped if done is set or
            // its index equals lastEmitted, and it is buffered in queue (created on first use)
            // while queued is set. Once fused is set, later values skip the lock and go straight
            // to test.
            if (!this.fused) {
                synchronized(this) {
                    if (this.done) {
                        return;
                    }

                    if (this.lastEmitted == index) {
                        return;
                    }

                    if (this.queued) {
                        PendingValues q = this.queue;
                        if (q == null) {
                            q = new PendingValues();
                            this.queue = q;
                        }

                        q.add(value);
                        return;
                    }

                    this.emitting = true;
                }

                this.fused = true;
            }

            this.test(value);
        }
    }

    @Override
    public final void cancel() {
        if (!this.done) {
            this.done = true;
            this.parent.remove(this);
        }

    }

    @Override
    public final boolean test(Object o) {
        if (this.done) {
            return true;
        } else if (CompleteSignal.isComplete(o)) {
            this.downstream.onCompleted();
            return true;
        } else if (o instanceof ErrorNotification) {
            this.downstream.onError(((ErrorNotification)o).b);
            return true;
        } else {
            // The count r drops by one per delivered value unless it is Long.MAX_VALUE, which
            // stays unbounded; with r = 3, one value is delivered and 2 remain.
            long r = this.get();
            if (r != 0L) {
                this.downstream.onNext(o);
                if (r != Long.MAX_VALUE) {
                    this.decrementAndGet();
                }

                return false;
            } else {
                // cancel runs before onError so that done is already set and later values are
                // dropped.
                this.cancel();
                this.downstream.onError(new InternalRuntimeException("Could not deliver value due to lack of requests"));
                return true;
            }
        }
    }
}
