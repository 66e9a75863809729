/*
 * Records a stream of values plus a final completion or error as a singly linked list of
 * ReplayNode, and replays it to subscribers within their requested counts. The object itself holds
 * the head node and tail holds the last appended node. next, error and complete append at tail,
 * and next also moves the head forward once size exceeds the limit. replay walks each subscriber's
 * own saved position (crc.node) along the links, so later appends and head moves do not disturb
 * subscribers already past them.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public abstract class ReplayBuffer2 extends AtomicReference implements ReplayBuffer {


    /**
     * When true, a trimmed head is replaced by a value-less copy with the same index and
     * successor, so the head no longer holds the dropped item.
     */
    public final boolean bounded;

    public ReplayNode tail;

    public int size;

    public ReplayBuffer2(boolean bounded) {
        this.bounded = bounded;
        // A sentinel with null value and index 0 serves as both head and tail; replay emits only
        // nodes after the head.
        ReplayNode buffer = new ReplayNode(null, 0);
        this.tail = buffer;
        set(buffer);
    }

    @Override
    public final void next(Object t) {
        // Pre-increment gives the first value index 1, following the sentinel's 0.
        ReplayNode n = new ReplayNode(t, ++index);
        tail.set(n);
        tail = n;
        size++;

        // Drops the oldest node once the buffer grows past its limit
        SizeBoundReplayBuffer self = (SizeBoundReplayBuffer) this;
        // Example with limit 2: after three values size is 3, so the head moves to the node of
        // index 1 and size drops to 2; replay then emits only the values of index 2 and 3.
        if (self.size > self.limit) {
            ReplayNode h = (ReplayNode) self.get();
            h = (ReplayNode) h.get();

            if (h == null) {
                throw new IllegalStateException("Empty list!");
            }
            self.size--;
            if (self.bounded) {
                ReplayNode copy = new ReplayNode(null, h.index);
                copy.lazySet(h.get());
                h = copy;
            }

            self.set(h);
        }
    }

    @Override
    public final void error(Throwable e) {
        Object n = (new ErrorNotification(e));
        ReplayNode node = new ReplayNode(n, ++index);
        tail.set(node);
        tail = node;
        size++;

        // Replaces a head that still holds a value with an empty one
        ReplayNode cb = (ReplayNode) get();
        // A head still holding a value is swapped for an empty index-0 node with the same
        // successor, so the head keeps no item once the stream has ended.
        if (cb.value != null) {
            ReplayNode head = new ReplayNode(null, 0);
            head.lazySet(cb.get());
            set(head);
        }
    }

    @Override
    public final void complete() {
        Object n = CompleteSignal.COMPLETE;
        ReplayNode node = new ReplayNode(n, ++index);
        tail.set(node);
        tail = node;
        size++;

        ReplayNode cb = (ReplayNode) get();
        if (cb.value != null) {
            ReplayNode head = new ReplayNode(null, 0);
            head.lazySet(cb.get());
            set(head);
        }
    }

    @Override
    public final void replay(ReplaySubscription crc) {
        // emitting and missed, guarded by the subscription's lock, let only one thread drain at a
        // time; a call arriving mid-drain sets missed, and the draining thread loops again.
        synchronized (crc) {
            if (crc.emitting) {
                crc.missed = true;
                return;
            }
            crc.emitting = true;
        }

        for (;;) {

            long r = crc.get();
            boolean unbounded = r == Long.MAX_VALUE;

            ReplayNode wip = (ReplayNode) crc.node;
            // A null position means a first run: start at the current head and pass its index to
            // addRequestedSaturated on requestedIndex.
            if (wip == null) {
                wip = (ReplayNode) get();
                crc.node = wip;
                BackpressureUtils.addRequestedSaturated(crc.requestedIndex, wip.index);
            }

            long emitted = 0;
            for (;;) {
                if (r == 0) {
                    break;
                }

                if (crc.isDisposed()) {
                    crc.node = null;
                    return;
                }

                ReplayNode o = (ReplayNode) wip.get();
                if (o != null) {
                    Object v = o.value;

                    boolean complete;
                    try {
                        EventObserver2 child = crc.child;
                        if (v == CompleteSignal.COMPLETE) {
                            child.onCompleted();
                            complete = true;
                        } else if (v instanceof ErrorNotification) {
                            child.onError(((ErrorNotification) v).error);
                            complete = true;
                        } else {
                            child.onNext(v);
                            complete = false;
                        }
                    } catch (Throwable e) {
                        Exceptions2.throwIfFatal(e);
                        crc.node = null;
                        crc.dispose();
                        // If the failing call was onError or onCompleted, the child has already
                        // received a terminal signal, so the exception goes to ErrorPlugins
                        // instead.
                        if (v instanceof ErrorNotification || CompleteSignal.isComplete(v)) {
                            ErrorPlugins.onError(e);
                        } else {
                            crc.child.onError(e);
                        }
                        return;
                    }

                    if (complete) {
                        crc.node = null;
                        return;
                    }

                    wip = o;

                    emitted++;
                    r--;
                } else {
                    break;
                }
            }

            if (r == 0) {
                if (crc.isDisposed()) {
                    crc.node = null;
                    return;
                }
            }

            if (emitted != 0L) {
                crc.node = wip;

                if (!unbounded) {
                    for (;;) {
                        r = crc.get();
                        // Requested is left unchanged when it reads Long.MIN_VALUE or
                        // Long.MAX_VALUE; otherwise emitted is subtracted by compare-and-set,
                        // retrying on a race. Example: requested 5 and emitted 3 leaves 2; a
                        // result below zero is reported and stored as 0.
                        if (r == Long.MIN_VALUE || r == Long.MAX_VALUE) {
                            break;
                        }
                        long u = r - emitted;
                        if (u < 0) {
                            ErrorPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                            u = 0;
                        }
                        if (crc.compareAndSet(r, u)) {
                            break;
                        }
                    }
                }
            }

            synchronized (crc) {
                if (!crc.missed) {
                    crc.emitting = false;
                    return;
                }
                crc.missed = false;
            }
        }
    }


    /**
     * Counter shared by all appends; trimming the head never resets it.
     */
    public long index;

}
