package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import unnamed.*;

/**
 * One subscriber's place in a replay buffer. The value is the count of items requested and not yet
 * delivered; Long.MIN_VALUE once disposed.
 */
public final class ReplaySubscription extends AtomicLong implements Subscription2, Disposable {
    public final Subscriber subscriber;
    public final ReplayTarget buffer;
    /** Where the replay goes on next; null before the first item. */
    public Object index;
    public boolean emitting;
    public boolean missed;

    public ReplaySubscription(Subscriber subscriber, ReplayTarget buffer) {
        this.subscriber = subscriber;
        this.buffer = buffer;
    }

    @Override
    public final void request(long n) {
        if (n <= 0L) {
            ErrorHooks.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        for (;;) {
            long current = get();
            if (current == Long.MIN_VALUE || current == Long.MAX_VALUE) {
                break;
            }
            long updated = current + n;
            if (updated < 0L) {
                updated = Long.MAX_VALUE;
            }
            if (compareAndSet(current, updated)) {
                break;
            }
        }
        this.buffer.replay(this);
    }

    @Override
    public final void cancel() {
        dispose();
    }

    @Override
    public final void dispose() {
        getAndSet(Long.MIN_VALUE);
    }

    @Override
    public final boolean isDisposed() {
        return get() == Long.MIN_VALUE;
    }
}
