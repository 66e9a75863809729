/*
 * Value object describing a photo capture by camera facing and two sizes. primaryOutput returns
 * the input size and secondaryOutput returns the preview size. equals and hashCode cover all three
 * fields, with nulls included.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PhotoCapture extends Capture {

    public final CameraFacing cameraFacing;
    public final IntPair inputSize;
    public final IntPair previewSize;

    public PhotoCapture(CameraFacing camerafacing, IntPair inputsize, IntPair previewsize) {
        this.cameraFacing = camerafacing;
        this.inputSize = inputsize;
        this.previewSize = previewsize;
    }

    @Override
    public final CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    @Override
    public final IntPair primaryOutput() {
        return inputSize;
    }

    @Override
    public final IntPair secondaryOutput() {
        return previewSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj){
            if(obj instanceof PhotoCapture){
                PhotoCapture that = (PhotoCapture)obj;

                if(Preconditions.areEqual(this.cameraFacing, that.cameraFacing)){
                    if(Preconditions.areEqual(this.inputSize, that.inputSize)){
                        if(Preconditions.areEqual(this.previewSize, that.previewSize)){
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + (cameraFacing != null ? cameraFacing.hashCode() : 0);
        // The sizes use their stored pairHash rather than hashCode(). Hashes with facing f, input
        // p and preview q come to 961f + 31p + q, and 0 when all three are null.
        result = result * 31 + (inputSize != null ? inputSize.pairHash : 0);
        result = result * 31 + (previewSize != null ? previewSize.pairHash : 0);
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("PhotoCapture(cameraFacing=").append(cameraFacing).append(", inputSize=").append(inputSize)
                .append(", previewSize=").append(previewSize).append(")").toString();
    }
}
