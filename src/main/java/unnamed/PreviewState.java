/*
 * Immutable preview setup of camera facing, input size and preview size, exposed through
 * TrackPair's accessors with the input size as the primary output and the preview size as the
 * secondary output. equals, hashCode and toString all cover the three fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PreviewState extends TrackPair {

    public final IntPair inputSize;
    public final IntPair previewSize;
    public final CameraFacing2 cameraFacing;

    @Override
    public final CameraFacing2 cameraFacing() {
        return this.cameraFacing;
    }

    @Override
    public final IntPair primaryOutput() {
        return this.inputSize;
    }

    @Override
    public final IntPair secondaryOutput() {
        return this.previewSize;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PreviewState) {
                PreviewState previewState = (PreviewState) object;
                if (Preconditions.areEqual(this.cameraFacing, previewState.cameraFacing)
                        && Preconditions.areEqual(this.inputSize, previewState.inputSize)
                        && Preconditions.areEqual(this.previewSize, previewState.previewSize)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public PreviewState(final CameraFacing2 cameraFacing, final IntPair inputSize, final IntPair previewSize) {
        super();
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public int hashCode() {
        CameraFacing2 cameraFacing = this.cameraFacing;
        int facingHash = cameraFacing != null ? cameraFacing.hashCode() : 0;
        IntPair inputSize = this.inputSize;
        // Each IntPair adds its hash field rather than a hashCode() call, and a null size adds 0.
        int inputHash = inputSize != null ? inputSize.hash : 0;
        IntPair previewSize = this.previewSize;
        int previewHash = previewSize != null ? previewSize.hash : 0;
        // This combines the fields with multiplier 31: facing 1, input 2 and preview 3 give
        // (1*31+2)*31+3 = 1026.
        return (facingHash * 31 + inputHash) * 31 + previewHash;
    }

    @Override
    public String toString() {
        return "Preview(cameraFacing=" + this.cameraFacing + ", inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ")";
    }
}
