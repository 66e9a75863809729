/*
 * Reusable frame whose only state is a timestamp; recycle hands it back to the shared pool from
 * FramePools.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

public final class PooledFrame implements ImageProcessor.Output.Frame {
    /**
     * Starts at -1 and is not reset by recycle.
     */
    public long timestamp = -1;

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final void recycle() {
        FramePools.getPool().release(this);
    }
}
