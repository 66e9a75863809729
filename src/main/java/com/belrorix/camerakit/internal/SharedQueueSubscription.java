package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One subscriber of a SharedQueueProcessor: its requested amount (the AtomicLong, Long.MIN_VALUE once
 * cancelled), b its downstream, c the processor, d the count of values emitted to it.
 */
public final class SharedQueueSubscription extends AtomicLong implements ReactiveStreamsSubscription {
    public final ReactiveStreamsSubscriber b;
    public final SharedQueueProcessor c;
    public long d;

    public SharedQueueSubscription(ReactiveStreamsSubscriber downstream, SharedQueueProcessor parent) {
        this.b = downstream;
        this.c = parent;
    }

    @Override
    public final void a(long n) {
        if (!CancelledSubscriptionHelper.b(n)) {
            return;
        }
        for (;;) {
            long current = get();
            if (current == Long.MIN_VALUE || current == Long.MAX_VALUE) {
                return;
            }
            if (compareAndSet(current, kw.a(current, n))) {
                this.c.drain();
                return;
            }
        }
    }

    @Override
    public final void cancel() {
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.c.remove(this);
        }
    }
}
