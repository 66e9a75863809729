/*
 * Image-processor output wrapping a SurfaceTexture with a purpose, a rotation and a
 * frame-timestamp supplier. writeFrame takes a frame from the shared FramePools pool, or allocates
 * one when acquire returns null, stamps it with the supplier's current value and returns it.
 * equals and hashCode use all four fields, while toString shows only the texture and the purpose.
 * The three-argument constructor supplies DefaultPurposeHolder.FRAME_TIMESTAMP_PROVIDER.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;

import com.belrorix.camerakit.ImageProcessor;
import unnamed.*;

/**
 * An {@link ImageProcessor.Output} backed by a {@link SurfaceTexture}; frames written to it are
 * timestamped by the frame timestamp provider.
 */
public final class SurfaceTextureOutput extends ImageProcessor.Output.BackedBySurfaceTexture {

    public final SurfaceTexture surfaceTexture;
    public final ImageProcessor.Output.Purpose purpose;
    /**
     * Any int is accepted and reported unchanged by getRotationDegrees. It also takes part in
     * equality.
     */
    public final int rotationDegrees;
    /**
     * Invoked once per writeFrame. Its result must be a Number, which is narrowed with
     * longValue().
     */
    public final ResultSupplier frameTimeStampProvider;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurfaceTextureOutput)) return false;

        SurfaceTextureOutput output = (SurfaceTextureOutput)other;
        if (!Preconditions3.areEqual(surfaceTexture, output.surfaceTexture)) {
            return false;
        }
        if (purpose != output.purpose) {
            return false;
        }
        if (rotationDegrees != output.rotationDegrees) {
            return false;
        }
        if (!Preconditions3.areEqual(frameTimeStampProvider, output.frameTimeStampProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the texture hash times 31 plus the purpose hash, times 31. HashUtils.combine
        // folds in rotationDegrees with factor 31, and the supplier's hash is added last.
        return frameTimeStampProvider.hashCode()
                + HashUtils.combine(rotationDegrees,
                (purpose.hashCode() + (surfaceTexture.hashCode() * 31)) * 31, 31);
    }

    /**
     * Leaves out rotationDegrees and the timestamp supplier, so two unequal outputs can print the
     * same text.
     */
    public String toString() {
        return StringBuilders.create("Output.BackedBySurfaceTexture(surfaceTexture=")
                .append(surfaceTexture)
                .append(", purpose=")
                .append(purpose).append(')')
                .toString();
    }

    public SurfaceTextureOutput(SurfaceTexture texture,
                                ImageProcessor.Output.Purpose purpose,
                                int rotationDegrees) {
        // Uses the shared default timestamp supplier.
        this(texture, purpose, rotationDegrees, DefaultPurposeHolder.FRAME_TIMESTAMP_PROVIDER);
    }
    public SurfaceTextureOutput(SurfaceTexture surfaceTexture,
                                ImageProcessor.Output.Purpose purpose,
                                int rotationDegrees,
                                ResultSupplier frameTimeStampProvider) {
        // The base constructor runs before the null checks below, because the super call must come
        // first in a Java constructor.
        super(surfaceTexture, purpose);
        Preconditions3.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        Preconditions3.checkNotNullParameter(purpose, "purpose");
        Preconditions3.checkNotNullParameter(frameTimeStampProvider, "frameTimeStampProvider");
        this.surfaceTexture = surfaceTexture;
        this.purpose = purpose;
        this.rotationDegrees = rotationDegrees;
        this.frameTimeStampProvider = frameTimeStampProvider;
    }

    @Override
    public ImageProcessor.Output.Purpose getPurpose() {
        return purpose;
    }
    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }
    @Override
    public ImageProcessor.Output.Frame writeFrame() {
        // Reuses a pooled frame when acquire returns one and falls back to a new PooledFrame on
        // null.
        PooledFrame frame = (PooledFrame) FramePools.pool().acquire();
        if (frame == null) {
            frame = new PooledFrame();
        }
        // The supplier's Number is narrowed with longValue(), which truncates, so a Double 12.7
        // becomes 12.
        frame.setTimestamp(((Number)frameTimeStampProvider.invoke()).longValue());
        return frame;
    }
}
