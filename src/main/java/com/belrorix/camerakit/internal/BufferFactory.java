/*
 * Zero-argument supplier that creates a new LongList with capacity 320 when the owner's
 * measureLatency is set, and 10 otherwise.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BufferFactory extends AbstractFunction implements ResultSupplier {
    public final TrackMuxerWriter owner;

    public BufferFactory(TrackMuxerWriter trackMuxerWriter) {
        super(0);
        this.owner = trackMuxerWriter;
    }

    @Override
    public final Object invoke() {
        return this.owner.measureLatency ? new LongList(320) : new LongList(10);
    }
}
