/*
 * Puts an ArrayBlockingQueue behind ValueQueue without blocking: offer returns false when full,
 * and poll returns null when empty.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * A bounded queue of the given capacity.
 */
public final class BlockingArrayQueue implements ValueQueue {
    public final ArrayBlockingQueue<Object> queue;

    public BlockingArrayQueue(int capacity) {
        // A capacity below 1 becomes 1, since ArrayBlockingQueue rejects 0; e.g. 0 or -5 gives one
        // slot.
        this.queue = new ArrayBlockingQueue<>(Math.max(1, capacity));
    }

    @Override
    public final boolean offer(Object value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return this.queue.offer(value);
    }

    @Override
    public final Object poll() {
        return this.queue.poll();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }
}
