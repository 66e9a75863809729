/*
 * Connects one upstream subscription to a replay buffer shared by many inner subscriptions.
 * Upstream items, completion and errors are written to the buffer, and then each current inner
 * subscription is replayed from it. Inner subscriptions live in a copy-on-write array held
 * atomically; swapping in TERMINATED marks the connection finished or disposed. The connection's
 * own AtomicReference value holds the upstream RequestHandle.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class ReplaySubscriberConnection extends AtomicReference
        implements StreamSubscriber, Releasable2 {

    /**
     * The two empty arrays are told apart by identity: EMPTY_SUBSCRIPTIONS means no inner
     * subscribers yet, while TERMINATED means the connection is finished.
     */
    public static final InnerSubscription[] EMPTY_SUBSCRIPTIONS = new InnerSubscription[0];
    public static final InnerSubscription[] TERMINATED = new InnerSubscription[0];

    public boolean done;
    /**
     * Total requested from upstream so far; it changes only inside the serialized drain loop.
     */
    public long requested;
    public final ReplayBuffer downstream;
    public final AtomicReference upstreamRef;
    public final AtomicInteger wip;
    public final AtomicReference subscribers;
    public final AtomicBoolean cancelled;

    public ReplaySubscriberConnection(ReplayBuffer downstream, AtomicReference upstreamRef) {
        this.downstream = downstream;
        this.upstreamRef = upstreamRef;
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIPTIONS);
        this.cancelled = new AtomicBoolean();
    }

    // Requests from upstream whatever the largest inner request exceeds the amount already requested.
    public final void drain() {
        final AtomicInteger wip = this.wip;
        // Only the caller that moves wip up from 0 runs the loop; concurrent callers just bump
        // wip, which makes the running loop make another pass.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;

        for (; ; ) {

            if (isDisposed()) {
                return;
            }

            RequestHandle up = (RequestHandle) get();

            if (up != null) {
                long ctr = requested;

                long maxCount = ctr;

                InnerSubscription[] subscribers = (InnerSubscription[]) this.subscribers.get();
                for (InnerSubscription inner : subscribers) {
                    maxCount = Math.max(maxCount, inner.totalRequested.get());
                }

                // For example, requested 5 with inner totals 3 and 8 gives maxCount 8, so 3 more
                // are requested and requested becomes 8. With no inner above 5, delta is 0 and
                // nothing is requested.
                long delta = maxCount - ctr;
                if (delta != 0L) {
                    requested = maxCount;
                    up.request(delta);
                }
            }

            // Subtracts the passes already handled; a nonzero result means more drain calls
            // arrived during this pass.
            int w = wip.addAndGet(-missed);
            if (w == 0) {
                break;
            }
            missed = w;
        }
    }


    /**
     * Builds a copy without the entry and compare-and-sets it in, retrying if the array changed in
     * between. It does nothing when the array is empty (which includes TERMINATED) or when the
     * entry is absent.
     */
    public final void remove(InnerSubscription inner) {
        for (; ; ) {
            InnerSubscription[] a = (InnerSubscription[]) subscribers.get();
            int n = a.length;

            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i].equals(inner)) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            InnerSubscription[] b;
            if (n == 1) {
                b = EMPTY_SUBSCRIPTIONS;
            } else {
                b = new InnerSubscription[n - 1];

                System.arraycopy(a, 0, b, 0, j);
                // For example, n=4 and j=1 copy a[0], then a[2] and a[3], into a three-slot array.
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(RequestHandle up) {
        // setOnce stores the handle only if none is set yet; when it succeeds, subscribers that
        // are already present get their first upstream request and a replay.
        if (RequestHandles.setOnce(this, up)) {
            drain();

            for (InnerSubscription inner : (InnerSubscription[]) subscribers.get()) {
                downstream.replay(inner);
            }

        }
    }

    @Override
    public final void onNext(Object value) {
        if (!done) {
            downstream.next(value);
            for (InnerSubscription inner : (InnerSubscription[]) subscribers.get()) {
                downstream.replay(inner);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            downstream.complete();
            // getAndSet both marks the connection terminated and returns the last subscribers,
            // which still receive the terminal event by replay.
            for (InnerSubscription inner : (InnerSubscription[]) subscribers.getAndSet(TERMINATED)) {
                downstream.replay(inner);
            }
        }
    }

    @Override
    public final void dispose() {
        subscribers.set(TERMINATED);
        // Clears the shared upstream slot only if it still points at this connection.
        upstreamRef.compareAndSet(this, null);
        RequestHandles.cancel(this);
    }

    @Override
    public final void onError(Throwable t) {
        if (!done) {
            done = true;
            downstream.error(t);

            for (InnerSubscription inner : (InnerSubscription[]) subscribers.getAndSet(TERMINATED)) {
                downstream.replay(inner);
            }

        } else {
            // An error after completion or an earlier error goes to the global error hook instead
            // of the buffer.
            ErrorHooks.onError(t);
        }
    }

    @Override
    public final boolean isDisposed() {
        return subscribers.get() == TERMINATED;
    }
}
