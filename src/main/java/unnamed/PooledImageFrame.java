/*
 * Reusable frame whose recycle hands it back to the shared FramePool. Its timestamp is -1 until a
 * value is assigned.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;

public final class PooledImageFrame implements ImageProcessor.Output.Frame {
    public long timestamp;

    public PooledImageFrame() {
        this.timestamp = -1L;
    }

    @Override
    public final void recycle() {
        FramePool.INSTANCE.release(this);
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
