/*
 * A ValueQueue backed by a ConcurrentLinkedQueue; the chunk size is ignored, so the only limit on
 * the queue is memory.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * An unbounded queue; the size given is the hint of its first chunk.
 */
public final class UnboundedQueue implements ValueQueue {
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

    public UnboundedQueue(int chunkSize) {
    }

    @Override
    public final boolean offer(Object value) {
        // Null is refused because poll uses null to mean the queue is empty.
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
