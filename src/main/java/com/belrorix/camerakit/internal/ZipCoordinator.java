/*
 * Zips n sources. Each ZipInnerSubscriber contributes to a row that the combiner turns into one
 * downstream value. The queue holds rows as pairs: first the inner subscriber to refill, then its
 * Object[] values. drain is guarded by the work counter inherited from UnofferableCounter, so one
 * thread emits at a time. In fused mode, drain only signals downstream, which then pulls combined
 * values through poll. Otherwise drain emits up to the requested amount itself. Errors go to the
 * ErrorCollector, and cancellation or termination cancels every inner subscriber.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class ZipCoordinator extends UnofferableCounter {
    public volatile boolean cancelled;
    public final IoThrowingFunction combiner;
    public final boolean delayErrors;
    public final EventObserver2 downstream;
    public final ErrorCollector errors;
    public boolean fusionRequested;
    public final Object[] latestValues;
    public final AtomicLong requested;
    public final ZipInnerSubscriber[] subscribers;
    public volatile boolean sourcesDone;
    /**
     * Each row takes two entries, so every poll for a tag must be followed by a second poll for
     * its values.
     */
    public final LinkedArrayQueue queue;
    public int sourceIndex;
    public int consumerIndex;

    public ZipCoordinator(int n, int prefetch, IoThrowingFunction zipper, EventObserver2 actual) {
        this.downstream = actual;
        this.combiner = zipper;
        ZipInnerSubscriber[] s = new ZipInnerSubscriber[n];
        for (int i = 0; i < n; i++) {
            s[i] = new ZipInnerSubscriber(this, i, prefetch);
        }
        this.subscribers = s;
        this.latestValues = new Object[n];
        this.queue = new LinkedArrayQueue(prefetch);
        this.requested = new AtomicLong();
        this.errors = new ErrorCollector();
        // Errors are never delayed here: checkTerminated reports the first error as soon as
        // sources are done, even with rows still queued.
        this.delayErrors = false;
    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Example: requestedMode 3 grants 2 and turns fusion on; 1 grants 0; any mode with bit 4
        // set, such as 6, is refused with 0.
        if ((requestedMode & 4) != 0) {
            return 0;
        }
        // only mode bit 2 is granted
        int m = requestedMode & 2;
        this.fusionRequested = m != 0;
        return m;
    }

    @Override
    public final void request(long request) {
        if (SubscriptionUtil.validate(request)) {
            // Invalid amounts are rejected by validate and never reach the counter.
            RequestedCounter.addCapped(this.requested, request);
            this.drain();
        }
    }

    @Override
    public final void cancel() {
        // The flag is set first so the drain triggered below sees it and clears the queue.
        this.cancelled = true;
        this.cancelSubscribers();
        this.drain();
    }

    public final void cancelSubscribers() {
        for (ZipInnerSubscriber inner : subscribers) {
            inner.getClass();
            SubscriptionUtil.cancel(inner);
        }
    }

    public final void drain() {
        // Only the caller that moves the counter from 0 drains; other callers just increment it,
        // and the loop repeats via addAndGet(-missed) until no missed work is left.
        if (this.getAndIncrement() != 0) {
            return;
        }

        if (fusionRequested) {
            int missed = 1;
            EventObserver2 a = this.downstream;
            LinkedArrayQueue q = this.queue;

            for (;;) {

                if (this.cancelled) {
                    q.clear();
                    return;
                }

                Throwable ex = (Throwable) this.errors.get();
                if (ex != null) {
                    q.clear();
                    a.onError(ex);
                    return;
                }

                // Done is read before emptiness so completion is not signalled while a final row
                // is still arriving.
                boolean d = this.sourcesDone;
                boolean empty = q.isEmpty();
                if (!empty) {
                    // Null only tells the fused downstream that rows are ready; it obtains the
                    // values through poll.
                    a.onNext(null);
                }

                if (d && empty) {
                    a.onCompleted();
                    return;
                }

                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
            return;
        }

        int missed = 1;
        EventObserver2 downstream = this.downstream;
        LinkedArrayQueue q = this.queue;

        for (;;) {

            long requestedAmount = this.requested.get();
            long emitted = 0L;

            while (emitted != requestedAmount) {

                boolean producerDone = this.sourcesDone;

                // A null tag means no complete row is queued.
                Object queuedTagObj = q.poll();
                boolean sourceConsumed = queuedTagObj == null;

                if (this.checkTerminated(producerDone, sourceConsumed, downstream, q)) {
                    return;
                }

                if (sourceConsumed) {
                    break;
                }

                Object[] values = (Object[]) q.poll();

                Object result;

                try {
                    result = this.combiner.apply(values);
                    Objects.requireNonNull(result, "The combiner returned a null value");
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    this.cancelSubscribers();
                    ErrorTerminals.addThrowable(this.errors, ex);
                    AtomicReference errors = this.errors;
                    Throwable error = (Throwable) errors.get();
                    TerminationMarker terminated = ErrorTerminals.TERMINATED;
                    downstream.onError(error != terminated ? (Throwable) errors.getAndSet(terminated) : error);
                    return;
                }

                downstream.onNext(result);

                ZipInnerSubscriber is = (ZipInnerSubscriber) queuedTagObj;
                // After emitting, the inner subscriber that produced this row is asked for one
                // more item to refill its slot.
                is.requestOne();

                emitted++;
            }

            // Checking again when demand is used up lets completion reach downstream without a new
            // request. Example: requested 2, two rows emitted, sources done and queue empty gives
            // onCompleted now.
            if (emitted == requestedAmount) {
                if (this.checkTerminated(this.sourcesDone, q.isEmpty(), downstream, q)) {
                    return;
                }
            }

            // An unbounded request of Long.MAX_VALUE is never decremented; otherwise, for example,
            // requested 5 with 3 emitted leaves 2.
            if (emitted != 0L && requestedAmount != Long.MAX_VALUE) {
                this.requested.addAndGet(-emitted);
            }

            missed = this.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    public final boolean checkTerminated(
            boolean d,
            boolean empty,
            EventObserver2 actual,
            LinkedArrayQueue q) {

        // Once cancelled, inner subscribers are cancelled, queued rows dropped and the collector
        // terminated, so nothing more reaches downstream.
        if (this.cancelled) {
            this.cancelSubscribers();
            q.clear();
            this.errors.terminate();
            return true;
        }

        if (d) {
            if (this.delayErrors) {
                if (empty) {
                    this.cancelSubscribers();

                    this.errors.terminateToSubscriber(actual);

                    return true;
                }
            } else {
                AtomicReference errors = this.errors;
                TerminationMarker terminated = ErrorTerminals.TERMINATED;
                // The error is swapped for TERMINATED only if not already taken, so the same error
                // is delivered only once.
                Throwable e = (Throwable) errors.get();
                if (e != terminated) {
                    e = (Throwable) errors.getAndSet(terminated);
                }

                if (e != null && e != terminated) {
                    this.cancelSubscribers();
                    q.clear();

                    actual.onError(e);

                    return true;
                } else if (empty) {
                    this.cancelSubscribers();

                    actual.onCompleted();

                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final Object poll() throws IOException {
        // Fused pull path: a null tag means no row, otherwise the row is combined and its inner
        // subscriber asked for one more; a null result throws NullPointerException, and combiner
        // failures propagate to the caller.
        Object d = this.queue.poll();
        if (d == null) {
            return null;
        }
        Object[] values = (Object[]) this.queue.poll();

        Object v = this.combiner.apply(values);
        Objects.requireNonNull(v, "The combiner returned a null value");
        ZipInnerSubscriber is = (ZipInnerSubscriber) d;
        is.requestOne();
        return v;
    }
}
