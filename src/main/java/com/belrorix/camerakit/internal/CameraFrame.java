/*
 * Mutable description of one camera frame for image processors: a 16-float transformation matrix,
 * a timestamp and horizontal and vertical fields of view. Producers fill it through the setters,
 * and consumers read it through the Frame interface. recycle hands the object to a shared frame
 * pool, so one instance can carry many frames over time.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

public final class CameraFrame implements ImageProcessor.Input.Frame {
    public float[] transformationMatrix = new float[16];
    /**
     * Stays -1 until setTimestamp is called, so an unset frame can be told apart from a real
     * timestamp.
     */
    public long timestamp = -1L;
    public float horizontalFieldOfView;
    public float verticalFieldOfView;

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final float getHorizontalFieldOfView() {
        return this.horizontalFieldOfView;
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final float[] getTransformationMatrix() {
        // Returns the field itself, so writes into the array change this frame's matrix.
        return this.transformationMatrix;
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final float getVerticalFieldOfView() {
        return this.verticalFieldOfView;
    }

    /**
     * Returns the same array as getTransformationMatrix.
     */
    public final float[] getMatrixValues() {
        return this.transformationMatrix;
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final void recycle() {
        // No field is cleared before the frame is released, so the old matrix and values remain
        // until a later setter or matrix write replaces them.
        FramePools.pool().release(this);
    }

    public final void setHorizontalFieldOfView(float f) {
        this.horizontalFieldOfView = f;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public final void setVerticalFieldOfView(float f) {
        this.verticalFieldOfView = f;
    }
}
