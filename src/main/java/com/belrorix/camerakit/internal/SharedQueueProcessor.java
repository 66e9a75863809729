/*
 * Multicasts one upstream of items to any number of subscribers through a single shared queue,
 * advancing only as fast as the smallest outstanding request among them. Subscribers live in a
 * copy-on-write array swapped by compare-and-set, with terminatedSubscribers marking the end; a
 * subscription whose value is Long.MIN_VALUE counts as cancelled and is skipped. Items, completion
 * and errors all end in drain, and the wip counter keeps drain to one thread at a time while
 * counting later calls as missed work. The upstream subscription decides the queue: the upstream
 * itself in fusion modes 1 and 2, otherwise a BlockingArrayQueue of bufferSize.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class SharedQueueProcessor extends FlowProcessor {
    /**
     * Sentinels compared by identity. The empty array starts the list, and terminatedSubscribers
     * replaces the list once the stream ends, after which new subscribers are turned away.
     */
    public static final SharedQueueSubscription[] emptySubscribers = new SharedQueueSubscription[0];
    public static final SharedQueueSubscription[] terminatedSubscribers = new SharedQueueSubscription[0];
    public final boolean delayError;
    /**
     * Written before done is set, so drain, which reads done first, finds the error once it sees
     * done.
     */
    public volatile Throwable error;
    /**
     * 0 when the queue holds items copied in by onNext; otherwise the mode agreed with a fusing
     * upstream, 1 or 2.
     */
    public int fusionMode;
    /**
     * The number of emitted items after which drain requests that many more from upstream: three
     * quarters of bufferSize.
     */
    public final int limit;
    public volatile boolean done;
    /**
     * Items emitted since the last upstream request, saved back from drain's local copy when drain
     * exits.
     */
    public int consumed;
    public final int bufferSize;
    public volatile ValueQueue queue;
    /**
     * A work-in-progress counter: only the caller that raises it from 0 runs drain's loop.
     */
    public final AtomicInteger wip;
    public final AtomicReference subscribers;
    public final AtomicReference upstream;

    public static SharedQueueProcessor create() {
        return new SharedQueueProcessor(AbstractFlowable.b);
    }

    @Override
    public final void b(ReactiveStreamsSubscriber subscriber) {
        SharedQueueSubscription inner = new SharedQueueSubscription(subscriber, this);
        subscriber.a(inner);
        boolean add;
        do {
            SharedQueueSubscription[] previous = (SharedQueueSubscription[]) this.subscribers.get();
            if (previous == terminatedSubscribers) {
                add = false;
                break;
            }

            int length = previous.length;
            SharedQueueSubscription[] next = new SharedQueueSubscription[length + 1];
            System.arraycopy(previous, 0, next, 0, length);
            next[length] = inner;
            if (this.subscribers.compareAndSet(previous, next)) {
                add = true;
                break;
            }
        } while (true);

        if (add) {
            // The subscriber may cancel inside its onSubscribe call above, before it was added;
            // such an entry is taken out again instead of being drained to.
            if (inner.get() == Long.MIN_VALUE) {
                remove(inner);
                return;
            }

            drain();
            return;
        }

        // The subscriber arrived after termination. It gets the stored error if done is set and an
        // error exists, and b() otherwise.
        if (this.done) {
            Throwable value = this.error;
            if (value != null) {
                subscriber.onError(value);
                return;
            }
        }

        subscriber.b();
    }

    // Emits queued items to all subscribers, as far as each of them has requested.
    public final void drain() {
        // A call that finds wip above 0 only adds to it, so the loop already running goes round
        // again instead.
        if (this.wip.getAndIncrement() != 0) {
            return;
        }

        AtomicReference subscribersRef = this.subscribers;
        int c = this.consumed;
        int lim = this.limit;
        int fusionMode = this.fusionMode;
        int missed = 1;

        outer:
        while (true) {
            ValueQueue queue = this.queue;
            if (queue != null) {
                SharedQueueSubscription[] innerSubscribers = (SharedQueueSubscription[]) subscribersRef.get();
                if (innerSubscribers.length != 0) {
                    // -1 means no subscriber has live demand. Each live subscriber contributes its
                    // request minus what it has already received in d, and the smallest value
                    // wins. For example, requests of 10 with 4 sent and 5 with 0 sent give 5; if
                    // all subscribers are cancelled, requested stays -1 and nothing is polled.
                    long requested = -1L;
                    for (SharedQueueSubscription inner : innerSubscribers) {
                        long subRequested = inner.get();
                        if (subRequested >= 0L) {
                            if (requested == -1L) {
                                requested = subRequested - inner.d;
                            } else {
                                requested = Math.min(requested, subRequested - inner.d);
                            }
                        }
                    }

                    while (requested > 0L) {
                        SharedQueueSubscription[] innerSubscribers2 = (SharedQueueSubscription[]) subscribersRef.get();
                        if (innerSubscribers2 == terminatedSubscribers) {
                            queue.clear();
                            return;
                        }

                        // A subscriber joined or left since the demand was computed, so the outer
                        // loop computes it again.
                        if (innerSubscribers != innerSubscribers2) {
                            continue outer;
                        }

                        // done is read before polling so that an item offered just before
                        // completion is still seen; done true together with an empty poll means
                        // nothing more can come.
                        boolean isDone = this.done;

                        Object o;
                        try {
                            o = queue.poll();
                        } catch (Throwable ex) {
                            Exceptions.a(ex);
                            CancelledSubscriptionHelper.a(this.upstream);
                            this.error = ex;
                            this.done = true;
                            o = null;
                            isDone = true;
                        }

                        boolean empty = o == null;

                        if (isDone && empty) {
                            Throwable ex = this.error;
                            if (ex != null) {
                                // getAndSet swaps in terminatedSubscribers, so each subscriber
                                // still in the list gets one terminal signal and later subscribers
                                // are turned away.
                                for (SharedQueueSubscription innerSubscriber : (SharedQueueSubscription[]) subscribersRef.getAndSet(terminatedSubscribers)) {
                                    if (innerSubscriber.get() != Long.MIN_VALUE) {
                                        innerSubscriber.b.onError(ex);
                                    }
                                }
                            } else {
                                for (SharedQueueSubscription innerSubscriber : (SharedQueueSubscription[]) subscribersRef.getAndSet(terminatedSubscribers)) {
                                    if (innerSubscriber.get() != Long.MIN_VALUE) {
                                        innerSubscriber.b.b();
                                    }
                                }
                            }

                            return;
                        }

                        if (empty) {
                            break;
                        }

                        // Each item goes to every live subscriber in the snapshot, and d counts it
                        // for that subscriber's next demand check.
                        for (SharedQueueSubscription inner : innerSubscribers) {
                            if (inner.get() != Long.MIN_VALUE) {
                                inner.d += 1L;
                                inner.b.a(o);
                            }
                        }

                        requested -= 1L;
                        // Outside mode 1, every lim items ask upstream for lim more. With
                        // bufferSize 128, lim is 96, so the 96th emitted item triggers a request
                        // of 96 and c restarts at 0.
                        if (fusionMode != 1 && ++c == lim) {
                            ReactiveStreamsSubscription s = (ReactiveStreamsSubscription) this.upstream.get();
                            c = 0;
                            s.a(lim);
                        }
                    }

                    // Zero demand still checks for termination, so completion or an error on an
                    // empty queue reaches subscribers even when none of them requests more.
                    if (requested == 0L) {
                        SharedQueueSubscription[] innerSubscribers3 = (SharedQueueSubscription[]) subscribersRef.get();
                        if (innerSubscribers3 == terminatedSubscribers) {
                            queue.clear();
                            return;
                        }

                        if (innerSubscribers != innerSubscribers3) {
                            // This continue restarts the outer loop, which recomputes demand for
                            // the changed subscriber list.
                            continue;
                        }

                        if (this.done && queue.isEmpty()) {
                            Throwable ex = this.error;
                            if (ex != null) {
                                for (SharedQueueSubscription innerSubscriber : (SharedQueueSubscription[]) subscribersRef.getAndSet(terminatedSubscribers)) {
                                    if (innerSubscriber.get() != Long.MIN_VALUE) {
                                        innerSubscriber.b.onError(ex);
                                    }
                                }
                            } else {
                                for (SharedQueueSubscription innerSubscriber : (SharedQueueSubscription[]) subscribersRef.getAndSet(terminatedSubscribers)) {
                                    if (innerSubscriber.get() != Long.MIN_VALUE) {
                                        innerSubscriber.b.b();
                                    }
                                }
                            }

                            return;
                        }
                    }
                }
            }

            this.consumed = c;
            // Subtracts the work just handled; a non-zero remainder means drain was called again
            // meanwhile, and the loop runs once more.
            missed = this.wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    public SharedQueueProcessor(int bufferSize) {
        this.bufferSize = bufferSize;
        // bufferSize minus a quarter, rounded down by the shift: 128 gives 96, and 10 gives 8.
        this.limit = bufferSize - (bufferSize >> 2);
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference(emptySubscribers);
        this.upstream = new AtomicReference();
        // With delayError false, removing the last subscriber empties the list rather than ending
        // the stream.
        this.delayError = false;
    }

    /**
     * Removes by identity, retrying when compare-and-set fails; an inner not in the list, or an
     * empty or terminated list, leaves everything as it is.
     */
    public final void remove(SharedQueueSubscription inner) {
        do {
            SharedQueueSubscription[] subscribers = (SharedQueueSubscription[]) this.subscribers.get();
            int length = subscribers.length;
            if (length != 0) {
                int j = -1;

                for (int i = 0; i < length; ++i) {
                    if (subscribers[i] == inner) {
                        j = i;
                        break;
                    }
                }

                if (j >= 0) {
                    SharedQueueSubscription[] next;
                    if (length == 1) {
                        if (this.delayError) {
                            // Only with delayError does losing the last subscriber end the stream:
                            // upstream is cancelled and done is set.
                            if (!this.subscribers.compareAndSet(subscribers, terminatedSubscribers)) {
                                continue;
                            }

                            CancelledSubscriptionHelper.a(this.upstream);
                            this.done = true;
                        } else if (!this.subscribers.compareAndSet(subscribers, emptySubscribers)) {
                            continue;
                        }
                    } else {
                        next = new SharedQueueSubscription[length - 1];
                        System.arraycopy(subscribers, 0, next, 0, j);
                        System.arraycopy(subscribers, j + 1, next, j, length - j - 1);
                        if (!this.subscribers.compareAndSet(subscribers, next)) {
                            continue;
                        }
                    }
                }
            }

            return;
        } while (true);
    }

    @Override
    public final void a(ReactiveStreamsSubscription s) {
        // Only the first subscription is taken; CancelledSubscriptionHelper.a decides whether s is
        // accepted.
        if (CancelledSubscriptionHelper.a(this.upstream, s)) {
            int m;
            if (s instanceof QueueFuseable) {
                QueueFuseable qs = (QueueFuseable) s;
                // Mode 1 makes the upstream the queue and marks done at once, so drain empties it
                // with no request. Mode 2 also polls the upstream but requests bufferSize.
                // Otherwise items go into a new BlockingArrayQueue of bufferSize.
                m = qs.a(3);
                if (m == 1) {
                    this.fusionMode = m;
                    this.queue = qs;
                    this.done = true;
                    this.drain();
                    return;
                }

                if (m == 2) {
                    this.fusionMode = m;
                    this.queue = qs;
                    s.a(this.bufferSize);
                    return;
                }
            }

            this.queue = new BlockingArrayQueue(this.bufferSize);
            s.a(this.bufferSize);
        }
    }

    @Override
    public final void a(Object t) {
        // Signals after done are ignored. In fusion modes the item is not queued here, because
        // drain polls the upstream directly.
        if (!this.done) {
            if (this.fusionMode == 0) {
                ObjectHelper.a(t, "onNext called with a null value.");
                // A refused offer means upstream sent more than the buffer holds; upstream is
                // cancelled and a MissingBackpressureException error ends the stream.
                if (!this.queue.offer(t)) {
                    CancelledSubscriptionHelper.a(this.upstream);
                    this.onError(new MissingBackpressureException());
                    return;
                }
            }

            this.drain();
        }
    }

    @Override
    public final void b() {
        // Completion only marks done; drain delivers b() to subscribers once the queue is empty.
        this.done = true;
        this.drain();
    }

    /**
     * Installs a queue of bufferSize without an upstream subscription; takes effect only when
     * CancelledSubscriptionHelper.a accepts EmptySubscription.INSTANCE as upstream.
     */
    public final void useSpscQueue() {
        if (CancelledSubscriptionHelper.a(this.upstream, EmptySubscription.INSTANCE)) {
            this.queue = new BlockingArrayQueue(this.bufferSize);
        }
    }

    /**
     * Like useSpscQueue, but installs an UnboundedQueue built with bufferSize.
     */
    public final void useSpscLinkedQueue() {
        if (CancelledSubscriptionHelper.a(this.upstream, EmptySubscription.INSTANCE)) {
            this.queue = new UnboundedQueue(this.bufferSize);
        }
    }

    @Override
    public final void onError(Throwable t) {
        ObjectHelper.a(t, "onError called with a null Throwable.");
        // Only the first terminal signal is kept; a later error goes to RxJavaHooks.a instead.
        if (!this.done) {
            this.error = t;
            this.done = true;
            this.drain();
        } else {
            RxJavaHooks.a(t);
        }
    }
}
