/*
 * Hands out frame data objects, reusing one from the shared pool when one is available and
 * allocating otherwise. It then overwrites every field from the arguments and clears the ready
 * flag.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class FrameRequestFactory {

    public static PooledFrameData obtain(
            final int width,
            final int height,
            final long timestampNs,
            final float[] textureTransform,
            final float[] viewTransform,
            final int pixelFormat,
            final int rowStride,
            final int orientation,
            final int sensorIndex,
            final float scaleX,
            final float scaleY,
            final int rotation,
            final boolean mirrored,
            final ProcessingMode processingMode,
            final boolean flipped
    ) {
        // These checks run before acquire, so a null argument throws without taking an object out
        // of the pool.
        Intrinsics2.checkParameterNotNull(textureTransform, "textureTransform");
        Intrinsics2.checkParameterNotNull(viewTransform, "viewTransform");
        Intrinsics2.checkParameterNotNull(processingMode, "processingMode");

        PooledFrameData obj = (PooledFrameData) FrameDataPools.getPool().acquire();
        if (obj == null) {
            obj = new PooledFrameData();
        }
        // A reused object still holds the previous frame's values, so every field is assigned
        // here.
        obj.setWidth(width);
        obj.setHeight(height);
        obj.setTimestampNs(timestampNs);
        obj.setTextureTransform(textureTransform);
        obj.setViewTransform(viewTransform);
        obj.setPixelFormat(pixelFormat);
        obj.setRowStride(rowStride);
        obj.setOrientation(orientation);
        obj.setSensorIndex(sensorIndex);
        obj.setScaleX(scaleX);
        obj.setScaleY(scaleY);
        obj.setRotation(rotation);
        obj.setMirrored(mirrored);
        obj.setProcessingMode(processingMode);
        obj.setFlipped(flipped);
        // Cleared because a recycled object may still be flagged ready from its earlier use.
        obj.setReady(false);

        return obj;
    }
}
