/*
 * Switch-map operator: each upstream item is mapped to a publisher, the previous inner
 * subscription is cancelled, and only the newest inner source's items reach downstream. The
 * AtomicInteger it extends is the drain work counter, so only one thread runs drain at a time
 * while concurrent callers just raise the count. Upstream signals, downstream requests and inner
 * sources all lead into drain. drain checks for termination, polls the current inner queue up to
 * the outstanding demand, and then requests more from that inner source. The inner slot holds
 * null, the live InnerSubscriber, or the CANCELLED sentinel once the operator has terminated.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class FlatMapSubscriber2 extends AtomicInteger implements FlowSubscriber, RequestHandle {

    public final EventObserver2 downstream;
    public final IoThrowingFunction mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;

    /**
     * Collects errors from upstream, from the mapper and from inner polling.
     */
    public final ErrorCollector errors;

    /**
     * The current inner subscriber: null when none is active, CANCELLED after termination.
     */
    public final AtomicReference inner;

    /**
     * Outstanding downstream demand; setDeadline adds to it with saturation and drain lowers it by
     * the number of items emitted.
     */
    public final AtomicLong requested;

    public RequestHandle upstream;

    /**
     * Number of upstream items received so far; each InnerSubscriber is created with the value
     * current at that moment.
     */
    public volatile long index;

    public volatile boolean cancelled;
    public volatile boolean done;

    /**
     * maxConcurrency is only passed on to each InnerSubscriber this operator creates.
     */
    public FlatMapSubscriber2(int maxConcurrency, IoThrowingFunction mapper, EventObserver2 downstream, boolean delayErrors) {
        inner = new AtomicReference();
        requested = new AtomicLong();
        this.downstream = downstream;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
        this.errors = new ErrorCollector();
    }

    @Override
    public final void onCompleted() {
        // Repeat completions are ignored, so drain never sees two terminal calls.
        if (done) {
            return;
        }
        done = true;
        drain();
    }

    @Override
    public final void onError(Throwable e) {
        // An error that arrives after done, or that the collector refuses, goes to the global
        // handler instead of downstream.
        if (done || !ExceptionHelper2.tryAddThrowable(errors, e)) {
            ErrorPlugins.onError(e);
            return;
        }

        // Without delayErrors, the active inner source is cancelled immediately, and CANCELLED in
        // the slot stops any later inner from being installed.
        if (!delayErrors) {
            @SuppressWarnings("unchecked")
            AtomicReference<InnerSubscriber> atomicReference = inner;
            InnerSubscriber previous = atomicReference.getAndSet(CANCELLED);
            if (previous != CANCELLED && previous != null) {
                SubscriptionHelper2.cancel(previous);
            }
        }

        // Termination always goes through drain. With delayErrors, drain waits until the current
        // inner source has finished before ending downstream.
        done = true;
        drain();
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }

        // Pre-increment, so the first item gets index 1 and index is 0 only until an item arrives.
        long index = ++this.index;

        // The old inner is cancelled before mapping, so even if the mapper then fails, no stale
        // source keeps emitting.
        InnerSubscriber current = (InnerSubscriber) inner.get();
        if (current != null) {
            SubscriptionHelper2.cancel(current);
        }

        Publisher2 p;
        try {
            Object apply = mapper.apply(t);

            Objects.requireNonNull(apply, "The publisher returned is null");

            p = (Publisher2) apply;
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other failure cancels upstream and is handled by
            // onError as a failure of the whole stream.
            Exceptions2.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
            return;
        }

        InnerSubscriber nextInner = new InnerSubscriber(this, index, maxConcurrency);

        // A compare-and-set loop installs the new inner. If cancel or an immediate error has put
        // CANCELLED there in the meantime, the new publisher is never subscribed.
        for (;;) {
            current = (InnerSubscriber) inner.get();
            if (current == CANCELLED) {
                return;
            }
            if (inner.compareAndSet(current, nextInner)) {
                break;
            }
        }

        // Subscribing only after the swap means the new inner is already current when its first
        // items arrive.
        p.subscribe(nextInner);
    }

    @Override
    public final void onSubscribe(RequestHandle s) {
        // Only a subscription that validate accepts is stored and announced downstream with this
        // operator as the handle.
        if (SubscriptionHelper2.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void setDeadline(long n) {
        if (SubscriptionHelper2.validateRequest(n)) {
            BackpressureUtils.addRequestedSaturated(requested, n);
            // Before the first upstream item (index still 0), a request becomes an unbounded
            // request to upstream. After that, requests only wake drain to serve the inner source.
            if (index == 0) {
                upstream.setDeadline(Long.MAX_VALUE);
            } else {
                drain();
            }
        }
    }

    @Override
    public final void cancel() {
        // Only the first call has any effect: it cancels upstream, cancels the inner source and
        // terminates the error collector.
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();

            AtomicReference atomicReference;
            atomicReference = inner;
            InnerSubscriber previous = (InnerSubscriber) atomicReference.getAndSet(CANCELLED);
            if (previous != CANCELLED && previous != null) {
                SubscriptionHelper2.cancel(previous);
            }

            errors.terminate();
        }
    }

    // Emits from the latest inner source; "missed" counts drain requests that arrived meanwhile
    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop; other callers just
        // increment it and return.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        final EventObserver2 child = this.downstream;
        final AtomicReference inner = this.inner;

        for (;;) {

            if (cancelled) {
                return;
            }

            if (done) {
                // With delayErrors, downstream is ended only once no inner source remains, and the
                // collected outcome is delivered then.
                if (delayErrors) {
                    if (inner.get() == null) {
                        errors.terminateToSubscriber(child);
                        return;
                    }
                } else {
                    // Without delayErrors, a collected error wins immediately: the inner is
                    // swapped for CANCELLED and cancelled before the error goes downstream.
                    Throwable ex = (Throwable) errors.get();
                    if (ex != null) {
                        Object andSet;
                        andSet = inner.getAndSet(CANCELLED);
                        if (andSet != CANCELLED && andSet != null) {
                            SubscriptionHelper2.cancel((InnerSubscriber) andSet);
                        }

                        errors.terminateToSubscriber(child);
                        return;
                    } else if (inner.get() == null) {
                        child.onCompleted();
                        return;
                    }
                }
            }

            // Nothing is emitted while there is no inner source or its queue is not yet available.
            InnerSubscriber current = (InnerSubscriber) inner.get();
            SimpleQueue q = current != null ? current.queue : null;

            if (q != null) {

                long r = requested.get();
                long e = 0L;

                boolean newSource = false;
                for (;;) {
                    // Polling stops when the emitted count reaches the requested count; if r is 0,
                    // nothing is polled.
                    if (e == r) {
                        break;
                    }

                    if (cancelled) {
                        return;
                    }

                    // done is read before poll, so a source that finishes between the two reads is
                    // not mistaken for finished with items still unread.
                    boolean d = current.done;
                    Object v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        Exceptions2.throwIfFatal(ex);
                        SubscriptionHelper2.cancel(current);
                        errors.addThrowable(ex);
                        d = true;
                        v = null;
                    }

                    boolean empty = v == null;

                    // If onNext switched to a newer inner during this pass, the value just polled
                    // is dropped and the loop restarts with the new source.
                    if (current != this.inner.get()) {
                        newSource = true;
                        break;
                    }

                    if (d) {
                        if (delayErrors) {
                            if (empty) {
                                // compareAndSet clears the slot only if the finished source is
                                // still current, so a newer inner installed concurrently is not
                                // overwritten.
                                inner.compareAndSet(current, null);

                                newSource = true;
                                break;
                            }
                        } else {
                            Throwable ex = (Throwable) errors.get();
                            if (ex != null) {
                                errors.terminateToSubscriber(child);
                                return;
                            }
                            if (empty) {
                                inner.compareAndSet(current, null);

                                newSource = true;
                                break;
                            }
                        }
                    }

                    if (empty) {
                        break;
                    }

                    child.onNext(v);

                    e++;
                }

                // When demand is used up exactly, a source that has finished and drained is still
                // cleared, so completion is detected without waiting for another request.
                if (e == r) {
                    if (current.done) {
                        if (delayErrors) {
                            if (q.isEmpty()) {
                                inner.compareAndSet(current, null);

                                continue;
                            }
                        } else {
                            Throwable ex = (Throwable) errors.get();
                            if (ex != null) {
                                Object andSet;
                                andSet = inner.getAndSet(CANCELLED);
                                if (andSet != CANCELLED && andSet != null) {
                                    SubscriptionHelper2.cancel((InnerSubscriber) andSet);
                                }

                                errors.terminateToSubscriber(child);
                                return;
                            }
                            if (q.isEmpty()) {
                                inner.compareAndSet(current, null);

                                continue;
                            }
                        }
                    }
                }
                // Example: with r=5 and three items sent, e=3, so requested drops to 2 and the
                // inner source is asked for 3 more. A demand of Long.MAX_VALUE is never lowered,
                // and inner sources whose sourceMode is 1 are not asked for more.
                if (e != 0 && !cancelled) {
                    if (r != Long.MAX_VALUE) {
                        requested.addAndGet(-e);
                    }
                    if (current.sourceMode != 1) {
                        ((RequestHandle) current.get()).setDeadline(e);
                    }
                }

                // newSource repeats the outer loop at once without using up the missed count.
                if (newSource) {
                    continue;
                }
            }

            // Subtracting the handled count leaves the number of drain calls that arrived during
            // this pass; at zero the loop stops, otherwise it runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * Sentinel that marks the inner slot as terminated; the static block cancels it once at class
     * load.
     */
    public static final InnerSubscriber CANCELLED = new InnerSubscriber(null, -1, 1);

    static {
        SubscriptionHelper2.cancel(CANCELLED);
    }
}
