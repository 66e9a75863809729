/*
 * Describes an image processor output that draws into an Android Surface and acts as a value:
 * equality and hashing cover the surface, purpose, rotation and timestamp provider. writeFrame
 * hands out a pooled frame stamped with the provider's current value.
 */
package unnamed;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

public final class SurfaceBackedOutput extends ImageProcessor.Output.BackedBySurface {
    public final Surface surface;
    public final ImageProcessor.Output.Purpose purpose;
    public final int rotationDegrees;
    public final ResultSupplier<Long> timestampProvider;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SurfaceBackedOutput) {
                SurfaceBackedOutput that = (SurfaceBackedOutput) other;
                // The timestamp provider counts toward equality, so two outputs on the same
                // surface are unequal when their providers compare unequal.
                if (EqualityChecks.areEqual(this.surface, that.surface) && EqualityChecks.areEqual(this.purpose, that.purpose) && this.rotationDegrees == that.rotationDegrees && EqualityChecks.areEqual(this.timestampProvider, that.timestampProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Surface surface = this.surface;
        int result = (surface != null ? surface.hashCode() : 0) * 31;
        ImageProcessor.Output.Purpose purpose = this.purpose;
        result = (result + (purpose != null ? purpose.hashCode() : 0)) * 31;
        // Uses the 31-multiplier pattern with null fields counting as 0: with only rotation 90
        // set, the result is 90 * 31 = 2790.
        result = (this.rotationDegrees + result) * 31;
        ResultSupplier<Long> timestampProvider = this.timestampProvider;
        return result + (timestampProvider != null ? timestampProvider.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Rotation and the timestamp provider are left out of the text, so two unequal outputs can
        // print the same.
        return TextUtils2.newBuilder("Output.BackedBySurface(surface=").append(this.surface).append(", purpose=").append(this.purpose).append(')').toString();
    }

    @Override
    public final ImageProcessor.Output.Frame writeFrame() {
        // A frame from the shared pool is reused when one is available, and a new frame is made
        // only when the pool returns null.
        PooledImageFrame frame = OutputFrames.pool.acquire();
        if (frame == null) {
            frame = new PooledImageFrame();
        }
        // The provider is read at each call, so every frame gets the value of that moment; a null
        // result would throw on unboxing.
        frame.timestamp = ((Number) this.timestampProvider.invoke()).longValue();
        return frame;
    }

    // Returns the backing surface.
    @Override
    public final Surface a() {
        return this.surface;
    }

    @Override
    public final ImageProcessor.Output.Purpose getPurpose() {
        return this.purpose;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    public SurfaceBackedOutput(Surface surface, ImageProcessor.Output.Purpose purpose, int rotationDegrees, ResultSupplier<Long> timestampProvider) {
        super(surface, purpose);
        this.surface = surface;
        this.purpose = purpose;
        this.rotationDegrees = rotationDegrees;
        this.timestampProvider = timestampProvider;
    }
}
