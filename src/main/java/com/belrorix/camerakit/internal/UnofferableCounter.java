/*
 * AtomicInteger-backed queue subscription base whose offer always throws
 * UnsupportedOperationException, so nothing can be enqueued through it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnofferableCounter extends AtomicInteger implements QueueSubscription2 {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
