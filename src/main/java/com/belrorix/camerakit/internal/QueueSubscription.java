/*
 * All state it touches lives in the parent: the cancelled flag, the terminate callback, the
 * downstream reference, the wip counter, the request count and the queue.
 */
package com.belrorix.camerakit.internal;

/**
 * Subscription handed to the single subscriber of a {@link UnicastFlowable}, also exposing its queue for fusion.
 */
public final class QueueSubscription extends UnofferableCounter {

    public final UnicastFlowable parent;

    public QueueSubscription(UnicastFlowable parent) {
        this.parent = parent;
    }

    @Override
    public final void cancel() {
        if (parent.cancelled) {
            return;
        }
        parent.cancelled = true;
        // getAndSet(null) makes sure the terminate callback runs at most once.
        Runnable onTerminate = (Runnable) parent.onTerminate.getAndSet(null);
        if (onTerminate != null) {
            onTerminate.run();
        }
        parent.downstream.lazySet(null);
        // The queue is cleared here only if no drain loop is running; in fused mode the subscriber
        // reads the queue itself, so it is left alone.
        if (parent.wip.getAndIncrement() == 0) {
            parent.downstream.lazySet(null);
            if (!parent.outputFused) {
                parent.queue.clear();
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // only the asynchronous fusion mode (2) is supported
        if ((mode & 2) != 0) {
            parent.outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void setDeadline(long n) {
        // Valid requests are added with saturation, capped rather than overflowing, and then
        // trigger a drain.
        if (RequestValidator.isValid(n)) {
            BackpressureUtils.addRequestedSaturated(parent.requested, n);
            parent.drain();
        }
    }

    @Override
    public final void clear() {
        parent.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return parent.queue.isEmpty();
    }

    @Override
    public final Object poll() {
        return parent.queue.poll();
    }
}
