/*
 * Relays pending elements one at a time from an upstream source to a downstream observer, emitting
 * no more than the count the downstream grants through setDeadline. The inherited AtomicInteger is
 * a work counter. onCompleted, onError and setDeadline all call drain, but only the caller that
 * raises the counter from zero runs the loop; the others just add to it so that loop runs again.
 * The slot, the requested count and the done, error and cancelled flags are shared by these
 * callers. onSubscribe must run before cancel, because cancel uses upstream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDrainSubscriber
        extends AtomicInteger
        implements EventObserver2, RequestHandle
{
    public RequestHandle upstream;
    public final EventObserver2 downstream;
    public final AtomicLong requested = new AtomicLong();
    /**
     * Single slot for the next pending element; null means nothing is waiting.
     */
    public final AtomicReference queue = new AtomicReference();
    public volatile boolean done;
    /**
     * Plain field published by the volatile write to done that follows it in onError.
     */
    public Throwable error;
    public volatile boolean cancelled;

    public final void drain() {
        // A nonzero previous value means another thread is already draining; this increment makes
        // that thread loop once more.
        if (this.getAndIncrement() != 0) {
            return;
        }
        // Count of drain requests this pass accounts for; it is subtracted from the counter at the
        // end of each pass.
        int missed = 1;
        EventObserver2 downstream = this.downstream;
        AtomicLong requested = this.requested;
        AtomicReference queue = this.queue;

        while (true) {
            long requestAmount = 0;

            while (requestAmount != requested.get()) {
                // done is read before the slot is emptied, so an element stored before completion
                // is still emitted ahead of onCompleted.
                boolean endOfStream = this.done;
                // Takes the element and clears the slot in one atomic step, so no element is
                // emitted twice.
                Object element = queue.getAndSet((Object) null);
                boolean empty = element == null;
                boolean terminated = false;
                if (this.cancelled) {
                    queue.lazySet((Object) null);
                    terminated = true;
                } else if (endOfStream) {
                    Throwable error = this.error;
                    if (error != null) {
                        queue.lazySet((Object) null);
                        downstream.onError(error);
                        terminated = true;
                    } else if (empty) {
                        downstream.onCompleted();
                        terminated = true;
                    }
                }
                if (terminated) {
                    return;
                }

                // Nothing is pending, so the pass stops here and waits for the next drain call.
                if (empty) {
                    break;
                }

                downstream.onNext(element);
                ++requestAmount;
            }

            // When the whole grant is used up, terminal states are still checked by peeking at the
            // slot without taking it, so an error or completion is not held back by a zero
            // request.
            if (requestAmount == requested.get()) {
                boolean endOfStream = this.done;
                boolean empty = queue.get() == null;
                boolean terminated = false;
                if (this.cancelled) {
                    queue.lazySet((Object) null);
                    terminated = true;
                } else if (endOfStream) {
                    Throwable error = this.error;
                    if (error != null) {
                        queue.lazySet((Object) null);
                        downstream.onError(error);
                        terminated = true;
                    } else if (empty) {
                        downstream.onCompleted();
                        terminated = true;
                    }
                }
                if (terminated) {
                    return;
                }
            }

            // Example: requested is 2, one element is emitted and the slot is then empty, so
            // produce is called with 1.
            if (requestAmount != 0) {
                BackpressureUtils.produce(requested, requestAmount);
            }
            // A nonzero result means more drain calls arrived during this pass, so the loop runs
            // again with that count as missed.
            int queueWorkCount = this.addAndGet(-missed);
            missed = queueWorkCount;
            if (queueWorkCount == 0) {
                return;
            }
        }
    }

    @Override
    public final void onCompleted() {
        this.done = true;
        this.drain();
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // The counter is raised here and never lowered, so every later drain call returns at
            // once. When no drain was running, the slot is cleared here; a running drain sees
            // cancelled and clears the slot itself.
            if (this.getAndIncrement() == 0) {
                this.queue.lazySet(null);
            }

        }
    }

    @Override
    public final void onError(Throwable e) {
        // error is written before the volatile done, so any drain that sees done also sees the
        // error.
        this.error = e;
        this.done = true;
        this.drain();
    }

    @Override
    public final void setDeadline(long n) {
        if (SubscriptionHelper.validateRequest(n)) {
            // Adds n to the outstanding count using the saturating add, then drains to use the new
            // grant.
            BackpressureUtils.addRequestedSaturated(this.requested, n);
            this.drain();
        }
    }

    public AbstractDrainSubscriber(EventObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(RequestHandle s) {
        if (SubscriptionHelper.validateUpstream(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Asks upstream with Long.MAX_VALUE through the same call this class treats as a
            // request in its own setDeadline, so limits apply only between this object and
            // downstream.
            s.setDeadline(Long.MAX_VALUE);
        }

    }
}
