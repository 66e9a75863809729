/*
 * Reusable image frame with field-of-view values, a 16-element transformation matrix and a
 * timestamp that starts at -1. recycle passes the frame to the shared pool's release.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;

public final class PooledFrame implements ImageProcessor.Input.Frame {
    public float horizontalFieldOfView;
    public float verticalFieldOfView;
    public float[] transformationMatrix;
    public long timestamp;

    public PooledFrame() {
        int i = 16;
        this.transformationMatrix = new float[i];
        this.timestamp = -1;
    }

    @Override
    public void recycle() {
        PooledFrameCache.POOL.release(this);
    }

    @Override
    public float getHorizontalFieldOfView() {
        return this.horizontalFieldOfView;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public float[] getTransformationMatrix() {
        return this.transformationMatrix;
    }

    @Override
    public float getVerticalFieldOfView() {
        return this.verticalFieldOfView;
    }
}
