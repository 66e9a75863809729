/*
 * A mutable frame descriptor that goes back to a shared pool. Each field has a plain setter with
 * no range checks; only planes, planeOffsets and source reject null. release2 hands the object to
 * the pool returned by PoolHolder.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PooledFrameData implements Tag2 {
    public int height;
    public int width;
    public int rowStride;
    public int pixelFormat;
    public int sensorIndex;
    public int orientation;
    public int rotation;
    public float scaleX;
    public float scaleY;
    public long timestampNs;
    public boolean flipped;
    public boolean mirrored;
    public boolean ready;
    /**
     * Both arrays start as PoolHolder's shared empty array rather than null, so they can be read
     * before any setter runs.
     */
    public float[] planes = PoolHolder.EMPTY_FLOAT_ARRAY;
    public float[] planeOffsets = PoolHolder.EMPTY_FLOAT_ARRAY;
    /**
     * The frame source defaults to PREVIEW until setSource is called.
     */
    public CaptureMode2 source = CaptureMode2.PREVIEW;

    public PooledFrameData() {
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setRowStride(int rowStride) {
        this.rowStride = rowStride;
    }

    public final void setPixelFormat(int pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    public final void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public final void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public final void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final void setSensorIndex(int sensorIndex) {
        this.sensorIndex = sensorIndex;
    }

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /**
     * The array is stored by reference, not copied, so later writes by the caller show through
     * this frame.
     */
    public final void setPlanes(float[] planes) {
        Intrinsics2.checkNotNullParameter(planes, "<set-?>");
        this.planes = planes;
    }

    public final void setPlaneOffsets(float[] planeOffsets) {
        Intrinsics2.checkNotNullParameter(planeOffsets, "<set-?>");
        this.planeOffsets = planeOffsets;
    }

    public final void setTimestampNs(long timestampNs) {
        this.timestampNs = timestampNs;
    }

    public final void setSource(CaptureMode2 processingMode) {
        Intrinsics2.checkNotNullParameter(processingMode, "<set-?>");
        this.source = processingMode;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Returns this object to PoolHolder's pool. No field is cleared in this method, so whether a
     * reused instance keeps its old sizes, flags and arrays depends on the pool's release.
     */
    public final void release2() {
        PoolHolder.getPool().release(this);
    }
}
