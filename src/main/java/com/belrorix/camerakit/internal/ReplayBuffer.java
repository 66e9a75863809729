/*
 * Linked-list replay buffer: the AtomicReference value is a head node whose successors hold the
 * signals, and tail is the last node. Each signal is appended at tail; onNext also trims to a size
 * limit. drain walks each subscriber from its saved node, so late subscribers replay everything
 * still linked.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public abstract class ReplayBuffer extends AtomicReference implements BufferSink {
    public int size;
    public final boolean retainHead;
    public ReplayNode tail;

    @Override
    public final void onComplete() {
        ReplayNode n = new ReplayNode(CompleteSignal.COMPLETE);
        tail.set(n);
        tail = n;
        size++;
        // Replace the head with a node that holds no value.
        ReplayNode h = (ReplayNode) get();
        // The swap drops the head's reference to an already-passed value while keeping the same
        // successor chain.
        if (h.value != null) {
            ReplayNode h2 = new ReplayNode(null);
            h2.lazySet(h.get());
            set(h2);
        }
    }

    @Override
    public final void onError(Throwable e) {
        ReplayNode n = new ReplayNode(new ErrorNotification(e));
        tail.set(n);
        tail = n;
        size++;
        ReplayNode h = (ReplayNode) get();
        if (h.value != null) {
            ReplayNode h2 = new ReplayNode(null);
            h2.lazySet(h.get());
            set(h2);
        }
    }

    @Override
    public final void onNext(Object t) {
        ReplayNode n = new ReplayNode(t);
        tail.set(n);
        tail = n;
        size++;
        // Drop the oldest node once the buffer is over its limit.
        SizeBoundReplayBuffer buffer = (SizeBoundReplayBuffer) this;
        // For example, with limit 2, a third value makes size 3, so the head moves to its
        // successor and size returns to 2; the head's own value is never replayed because drain
        // starts after it.
        if (buffer.size > buffer.limit) {
            ReplayNode next = (ReplayNode) ((ReplayNode) buffer.get()).get();
            buffer.size--;
            // With retainHead, the new head is a fresh empty node linked to the same successor, so
            // the dropped value is not kept reachable.
            if (buffer.retainHead) {
                ReplayNode h2 = new ReplayNode(null);
                h2.lazySet(next.get());
                next = h2;
            }
            buffer.set(next);
        }
    }

    @Override
    public final void drain(CancelableEmitter rs) {
        // The subscriber's counter lets only one caller drain at a time; others just bump it and
        // leave.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;

        do {
            // A null saved node means a new subscriber, which starts from the current head.
            ReplayNode node = (ReplayNode) rs.value;
            if (node == null) {
                node = (ReplayNode) get();

                rs.value = node;
            }

            for (;;) {
                // Cancellation clears the saved node so the buffer's nodes are no longer held by
                // this subscriber.
                if (rs.cancelled) {
                    rs.value = null;
                    return;
                }

                ReplayNode next = (ReplayNode) node.get();

                if (next == null) {
                    break;
                }

                Object v = next.value;
                Observer2 a = rs.downstream;

                boolean term;

                if (v == CompleteSignal.COMPLETE) {
                    a.onComplete();
                    term = true;
                }
                else if (!(v instanceof ErrorNotification)) {
                    a.onNext(v);
                    term = false;
                }
                else {
                    a.onError(((ErrorNotification) v).error);
                    term = true;
                }

                // After a terminal signal the saved node is cleared and draining stops for good.
                if (term) {
                    rs.value = null;
                    return;
                }

                node = next;
            }

            rs.value = node;
            // Subtracting the handled count returns zero unless another drain call came in
            // meanwhile, in which case the loop runs again.
            missed = rs.addAndGet(-missed);
        } while (missed != 0);
    }

    public ReplayBuffer(boolean retainHead) {
        this.retainHead = retainHead;
        // Head and tail start as the same empty node, so the first appended signal becomes the
        // head's successor.
        ReplayNode n = new ReplayNode(null);
        this.tail = n;
        set(n);
    }
}
