/*
 * A no-argument function that empties both the pending and the secondary queue of the given
 * TrackMuxerWriter, then returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CacheClearer extends AbstractFunction implements ResultSupplier {
    public final TrackMuxerWriter owner;

    public CacheClearer(TrackMuxerWriter trackMuxerWriter) {
        super(0);
        this.owner = trackMuxerWriter;
    }

    @Override
    public final Object invoke() {
        BoundedQueue boundedStack = this.owner.pendingQueue;
        // Each clear runs while holding that queue's own monitor, so it cannot interleave with
        // other code that locks the same BoundedQueue.
        synchronized (boundedStack) {
            boundedStack.queue.clear();
        }
        BoundedQueue boundedStack2 = this.owner.secondaryQueue;
        synchronized (boundedStack2) {
            boundedStack2.queue.clear();
        }
        return Unit2.INSTANCE;
    }
}
