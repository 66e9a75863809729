/*
 * Replays every upstream item to each subscriber, late ones included, by storing items in a linked
 * chain of fixed-size nodes that only grows. The first subscription connects to the source. Each
 * upstream onNext appends at the tail, raises itemCount and drains every registered subscriber,
 * while each ReplayDisposable keeps its own read position. Termination swaps the subscriber array
 * for TERMINATED, so later subscribers are not registered and catch up only through their own
 * drain call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferingSubject<T> extends UpstreamObservable<T, T> implements Observer3<T> {
    /**
     * EMPTY and TERMINATED are distinct zero-length arrays checked by identity, so TERMINATED
     * marks the end even though both arrays are empty.
     */
    public static final ReplayDisposable[] EMPTY = new ReplayDisposable[0];
    public static final ReplayDisposable[] TERMINATED = new ReplayDisposable[0];
    public final AtomicReference<ReplayDisposable<T>[]> subscribers = new AtomicReference<ReplayDisposable<T>[]>(EMPTY);
    public final AtomicBoolean connected = new AtomicBoolean();
    public final int bufferSize = 16;
    /**
     * Total items appended so far; it is volatile so drains on other threads see new items, and
     * each consumer compares it with its own index to tell whether it has caught up.
     */
    public volatile long itemCount;
    public final RingBufferNode<T> head = new RingBufferNode<T>(bufferSize);
    public RingBufferNode<T> tail = head;
    /**
     * Next free slot in tail; when it reaches bufferSize, onNext links a new node.
     */
    public int tailOffset;
    public volatile boolean done;
    public Throwable error;

    public BufferingSubject(Observable2<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(final Observer3<? super T> observer) {
        final ReplayDisposable<T> inner = new ReplayDisposable<T>(observer, this);
        observer.onSubscribe(inner);

        // Copy-on-write add: the compare-and-set is retried until no concurrent change slipped in,
        // and the loop stops without adding once the array is TERMINATED.
        while (true) {
            ReplayDisposable<T>[] inValues = subscribers.get();
            if (inValues == TERMINATED) {
                break;
            }
            int n = inValues.length;

            @SuppressWarnings("unchecked") ReplayDisposable<T>[] outValues = new ReplayDisposable[n + 1];
            System.arraycopy(inValues, 0, outValues, 0, n);
            outValues[n] = inner;
            if (subscribers.compareAndSet(inValues, outValues)) {
                break;
            }
        }
        // The first subscriber connects to the upstream source
        if (!connected.get() && connected.compareAndSet(false, true)) {
            source.subscribe(this);
        } else {
            // A later subscriber replays what is already buffered right away, while the first one
            // is served by the onNext calls that follow the connection.
            drain(inner);
        }
    }

    private void drain(ReplayDisposable<T> consumer) {
        // Work-in-progress counter: only the caller that raises it from 0 runs the loop, and any
        // other caller leaves a missed mark that makes the running loop go round again.
        if (consumer.getAndIncrement() != 0) {
            return;
        }
        long index = consumer.index;
        int offset = consumer.offset;
        RingBufferNode node = consumer.node;
        Observer3<? super T> downstream = consumer.downstream;
        int capacity = bufferSize;
        int missed = 1;

        do {
            while (true) {
                if (consumer.disposed) {
                    consumer.node = null;

                    return;
                }
                // done is read before itemCount, so an item appended just before termination is
                // still delivered before the terminal signal.
                boolean isDone = done;
                boolean empty = itemCount == index;
                if (isDone && empty) {
                    consumer.node = null;

                    Throwable ex = error;
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }

                    return;
                }
                if (empty) {
                    break;
                }
                // A full node means the next item is in slot 0 of the following node; for example,
                // with capacity 16 the item at index 16 is read from node.next.values[0].
                if (offset == capacity) {
                    node = node.next;
                    offset = 0;
                }

                downstream.onNext((T) node.values[offset]);

                ++offset;
                ++index;
            }

            // The read position is saved so the next drain resumes where this one stopped.
            consumer.index = index;
            consumer.offset = offset;
            consumer.node = node;
            // Subtracts the passes already handled; a nonzero result means more drains were
            // requested meanwhile, so the loop runs again.
            missed = consumer.addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onError(Throwable e) {
        error = e;
        done = true;

        for (ReplayDisposable<T> inner : subscribers.getAndSet(TERMINATED)) {
            drain(inner);
        }
    }

    @Override
    public final void onComplete() {
        done = true;

        for (ReplayDisposable<T> inner : subscribers.getAndSet(TERMINATED)) {
            drain(inner);
        }
    }

    @Override
    public final void onNext(T t) {
        int offset = tailOffset;

        if (offset == bufferSize) {
            // The new node is sized by offset, which equals bufferSize here, so every node holds
            // 16 items.
            RingBufferNode<T> node = new RingBufferNode<T>(offset);
            node.values[0] = t;
            tailOffset = 1;
            tail.next = node;
            tail = node;
        } else {
            tail.values[offset] = t;
            tailOffset = ++offset;
        }
        // The count is raised only after the value is stored, so a consumer that sees the new
        // count also sees the item.
        ++itemCount;
        for (ReplayDisposable<T> inner : subscribers.get()) {
            drain(inner);
        }
    }
}
