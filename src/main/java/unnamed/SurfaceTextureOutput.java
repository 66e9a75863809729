/*
 * Image processor output backed by a surface texture that also carries a rotation and a timestamp
 * source. Equality and hashing cover texture, purpose, rotation and timestamp source, while
 * toString shows only texture and purpose. writeFrame hands out a pooled or new frame stamped with
 * the current timestamp.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import com.belrorix.camerakit.ImageProcessor;

public final class SurfaceTextureOutput extends ImageProcessor.Output.BackedBySurfaceTexture {
    public final SurfaceTexture surfaceTexture;
    public final ImageProcessor.Output.Purpose purpose;
    public final int rotationDegrees;
    public final ResultSupplier<Long> timestampProvider;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SurfaceTextureOutput) {
                SurfaceTextureOutput output = (SurfaceTextureOutput)other;
                // Two outputs on the same texture and purpose but with different rotations are
                // unequal.
                if (Preconditions.areEqual(this.surfaceTexture, output.surfaceTexture) && Preconditions.areEqual(this.purpose, output.purpose) && this.rotationDegrees == output.rotationDegrees && Preconditions.areEqual(this.timestampProvider, output.timestampProvider)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        SurfaceTexture texture = this.surfaceTexture;
        // Each field folds in as result = (result + h) * 31, with nulls counting 0; e.g. null
        // texture, null purpose, rotation 90 and null timestamp source give ((0 + 0) * 31 + 90) *
        // 31 + 0 = 2790.
        int result = (texture != null ? texture.hashCode() : 0) * 31;
        ImageProcessor.Output.Purpose outputPurpose = this.purpose;
        int fieldHash =  (outputPurpose != null ? outputPurpose.hashCode() : 0);
        result = (result + fieldHash) * 31;
        fieldHash = this.rotationDegrees;
        result = (result + fieldHash) * 31;
        ResultSupplier<Long> provider = this.timestampProvider;
        return result + (provider != null ? provider.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("Output.BackedBySurfaceTexture(surfaceTexture=").append(this.surfaceTexture).append(", purpose=")
                .append(this.purpose).append(')').toString();
    }

    @Override
    public final ImageProcessor.Output.Frame writeFrame() {
        // The pool may return null, and then a fresh frame is allocated.
        PooledImageFrame frame = FramePools.framePool.acquire();
        if (frame == null) {
            frame = new PooledImageFrame();
        }
        // The timestamp is read anew for every frame, not fixed at construction.
        frame.timestamp = ((Number)this.timestampProvider.invoke()).longValue();
        return frame;
    }

    @Override
    public final SurfaceTexture a() {
        return this.surfaceTexture;
    }

    @Override
    public final ImageProcessor.Output.Purpose getPurpose() {
        return this.purpose;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    public SurfaceTextureOutput(SurfaceTexture surfaceTexture, ImageProcessor.Output.Purpose purpose, int rotationDegrees) {
        super(surfaceTexture, purpose);
        this.surfaceTexture = surfaceTexture;
        this.purpose = purpose;
        this.rotationDegrees = rotationDegrees;
        // Always the default supplier, so outputs built here match each other on that field.
        this.timestampProvider = DefaultTimestampSupplier.INSTANCE;
    }

}
