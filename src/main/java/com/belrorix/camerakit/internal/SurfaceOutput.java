/*
 * Image processor output backed by an Android Surface and identified by surface, purpose, rotation
 * and a timestamp supplier. writeFrame takes a frame from the shared pool, or makes a new one when
 * the pool is empty, and stamps it with the supplier's current value. equals and hashCode both use
 * these four fields.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import unnamed.*;

public final class SurfaceOutput extends ImageProcessor.Output.BackedBySurface {

    public final ResultSupplier frameTimestampProvider;

    public final ImageProcessor.Output.Purpose purpose;

    public final Surface surface;
    /**
     * Integer.MIN_VALUE when the three-argument constructor is used.
     */
    public final int rotationDegrees;

    public SurfaceOutput(Surface surface, ImageProcessor.Output.Purpose purpose, ResultSupplier timestampSource) {
        this(surface, purpose, Integer.MIN_VALUE, timestampSource);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceOutput)) {
            return false;
        }
        SurfaceOutput other = (SurfaceOutput) obj;
        if (!Preconditions3.areEqual(this.surface, other.surface)) {
            return false;
        }
        if (this.purpose != other.purpose) {
            return false;
        }
        if (this.rotationDegrees != other.rotationDegrees) {
            return false;
        }
        return Preconditions3.areEqual(this.frameTimestampProvider, other.frameTimestampProvider);
    }

    @Override
    public ImageProcessor.Output.Purpose getPurpose() {
        return this.purpose;
    }

    @Override
    public int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public int hashCode() {
        // Folds surface, purpose, rotation and supplier with multiplier 31, the same four fields
        // equals compares, so equal outputs hash alike.
        int result = this.surface.hashCode() * 31;
        int result2 = (this.purpose.hashCode() + result) * 31;
        int result3 = HashUtils.combine(this.rotationDegrees, result2, 31);
        return this.frameTimestampProvider.hashCode() + result3;
    }

    @Override
    public String toString() {
        // Only surface and purpose appear in the text.
        return "Output.BackedBySurface(surface=" + this.surface + ", purpose=" + this.purpose + ')';
    }

    @Override
    public ImageProcessor.Output.Frame writeFrame() {
        // Reuses a pooled frame when one is available.
        PooledFrame frame = (PooledFrame) FramePools.getPool().acquire();
        if (frame == null) {
            frame = new PooledFrame();
        }
        // The supplier is read at write time, not at construction; its Number result becomes the
        // long timestamp.
        frame.setTimestamp(((Number) this.frameTimestampProvider.invoke()).longValue());
        return frame;
    }

    public SurfaceOutput(Surface surface, ImageProcessor.Output.Purpose purpose, int i, ResultSupplier frameTimestampProvider) {
        super(surface, purpose);
        // Rejects a null surface, purpose or supplier, since hashCode and writeFrame dereference
        // them.
        Preconditions3.checkNotNullParameter(surface, "surface");
        Preconditions3.checkNotNullParameter(purpose, "purpose");
        Preconditions3.checkNotNullParameter(frameTimestampProvider, "frameTimestampProvider");
        this.surface = surface;
        this.purpose = purpose;
        this.rotationDegrees = i;
        this.frameTimestampProvider = frameTimestampProvider;
    }
}
