package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.Subscription2;
import unnamed.SubscriptionUtils;

/**
 * Emits the elements of an array on request: the value of this counter is the outstanding demand,
 * {@link #index} the next element, {@link #cancelled} set by {@link #cancel()}. An unbounded
 * request emits everything in {@link #drain()}; a bounded one in {@link #drainRequested(long)}.
 */
public abstract class ArraySubscriptionBase extends AtomicLong implements Subscription2 {
    public final Object[] array;
    public int index;
    public volatile boolean cancelled;

    public ArraySubscriptionBase(Object[] array) {
        this.array = array;
    }

    public abstract void drain();

    public abstract void drainRequested(long n);

    @Override
    public final void request(long n) {
        if (SubscriptionUtils.validateRequest(n) && SubscriptionUtils.addCapped(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                drain();
            } else {
                drainRequested(n);
            }
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
