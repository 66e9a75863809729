package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Preconditions2;

/**
 * Holds the latest lens list that was handed to it. A subscriber gets the latest list, then each
 * new one, as far as it has requested; a list that comes before a request waits, and only the
 * newest one waits.
 */
public final class LensesProcessor<T> extends FlowableProcessor<T> {
    private volatile T value;
    private final CopyOnWriteArrayList<Inner> subscribers = new CopyOnWriteArrayList<>();

    public static <T> LensesProcessor<T> create() {
        return new LensesProcessor<>();
    }

    @Override
    public void onNext(T value) {
        Preconditions2.checkNotNull(value, "onNext called with null.");
        this.value = value;
        for (Inner inner : subscribers) {
            inner.offer(value);
        }
    }

    @Override
    public Object latest() {
        return value;
    }

    @Override
    public void b(ReactiveStreamsSubscriber subscriber) {
        Inner inner = new Inner(subscriber);
        subscriber.a(inner);
        if (inner.cancelled) {
            return;
        }
        subscribers.add(inner);
        T current = value;
        if (current != null) {
            inner.offer(current);
        }
    }

    /** One subscriber: its requested count and the newest value it has not taken yet. */
    final class Inner extends AtomicLong implements ReactiveStreamsSubscription {
        final ReactiveStreamsSubscriber downstream;
        Object pending;
        volatile boolean cancelled;

        Inner(ReactiveStreamsSubscriber downstream) {
            this.downstream = downstream;
        }

        synchronized void offer(Object item) {
            pending = item;
            drain();
        }

        private void drain() {
            if (pending != null && !cancelled && get() > 0L) {
                Object item = pending;
                pending = null;
                if (get() != Long.MAX_VALUE) {
                    decrementAndGet();
                }
                downstream.a(item);
            }
        }

        @Override
        public synchronized void a(long n) {
            if (n <= 0L) {
                downstream.onError(new IllegalArgumentException("n > 0 required but it was " + n));
                return;
            }
            long r;
            long u;
            do {
                r = get();
                u = r + n < 0L ? Long.MAX_VALUE : r + n;
            } while (!compareAndSet(r, u));
            drain();
        }

        @Override
        public void cancel() {
            cancelled = true;
            subscribers.remove(this);
        }
    }
}
