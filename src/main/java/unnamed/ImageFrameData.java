/*
 * Immutable frame description built around an Image plus rotation, a front-camera flag, a
 * nanosecond timestamp and a processing size. The constructor rejects bad input with
 * IllegalArgumentException, so every instance that exists passed these checks. The overridden
 * getters expose these values through the MediaTrackInfo contract. equals, hashCode and toString
 * cover all six fields.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.media.Image;

public final class ImageFrameData extends MediaTrackInfo {
    public final Image image;

    public final int rotationDegrees;

    public final boolean cameraFacingFront;

    public final long timestampNanos;

    public final int processingWidth;

    public final int processingHeight;

    public ImageFrameData(Image image, int rotationDegrees, boolean cameraFacingFront, long timestampNanos, int processingWidth, int processingHeight) {
        this.image = image;
        this.rotationDegrees = rotationDegrees;
        this.cameraFacingFront = cameraFacingFront;
        this.timestampNanos = timestampNanos;
        this.processingWidth = processingWidth;
        this.processingHeight = processingHeight;
        // Only JPEG images are accepted; any other format throws, even though the fields are
        // already assigned.
        boolean isImageFormatSupported = image.getFormat() == ImageFormat.JPEG;
        if(!isImageFormatSupported){
            throw new IllegalArgumentException(("Unsupported Image format: [" + image.getFormat() + "].").toString());
        }
        // The processing size may shrink but not exceed the image. Example: for a 1920x1080 image,
        // a processingWidth of 2000 fails here, while 1280 passes.
        boolean isProcessingWidthAcceptable = processingWidth <= image.getWidth();
        if(!isProcessingWidthAcceptable){
            throw new IllegalArgumentException(("processingWidth: [" + processingWidth + "] should be less or equal to Image width: [" + image.getWidth() + "].").toString());
        }
        boolean isProcessingHeightAcceptable = processingHeight <= image.getHeight();
        if(!isProcessingHeightAcceptable){
            throw new IllegalArgumentException(("processingHeight = " + processingHeight + " should be less or equal to Bitmap height = " + image.getHeight() + '.')
                    .toString());
        }
    }

    @Override
    public final long getTimestamp() {
        return this.timestampNanos;
    }

    @Override
    public final int getRotation() {
        return this.rotationDegrees;
    }

    @Override
    public final boolean isKeyFrame() {
        // The value reported as the key-frame flag is cameraFacingFront.
        return this.cameraFacingFront;
    }

    @Override
    public final int getWidth() {
        // Width and height report the processing size, not the underlying image size.
        return this.processingWidth;
    }

    @Override
    public final int getHeight() {
        return this.processingHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageFrameData) {
                ImageFrameData otherImageFrame = (ImageFrameData) other;
                // Fields are compared in declaration order and the first difference returns false;
                // only the image is compared through Preconditions.areEqual rather than ==.
                if (!Preconditions.areEqual(this.image, otherImageFrame.image)) {
                    return false;
                }
                if (this.rotationDegrees != otherImageFrame.rotationDegrees) {
                    return false;
                }
                if (this.cameraFacingFront != otherImageFrame.cameraFacingFront) {
                    return false;
                }
                if (this.timestampNanos != otherImageFrame.timestampNanos) {
                    return false;
                }
                if (this.processingWidth != otherImageFrame.processingWidth) {
                    return false;
                }
                return this.processingHeight == otherImageFrame.processingHeight;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Image image = this.image;
        // Uses the usual 31-multiplier fold, with a null image contributing 0.
        int hashcode = ((image != null ? image.hashCode() : 0) * 31 + this.rotationDegrees) * 31;
        int cameraFacingFrontInt = this.cameraFacingFront ? 1 : 0;
        // The boolean adds 1 when true and 0 when false.
        hashcode = (hashcode + (cameraFacingFrontInt != 0 ? 1 : cameraFacingFrontInt)) * 31;
        long timestampNanos = this.timestampNanos;
        // The long is folded by XOR-ing its high and low halves. Example: 0x100000002 ^ 1 =
        // 0x100000003, which casts to 3.
        return ((hashcode + (int) (timestampNanos ^ timestampNanos >>> 32)) * 31 + this.processingWidth) * 31 + this.processingHeight;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WithImage(image=").append(this.image)
                .append(", rotationDegrees=").append(this.rotationDegrees)
                .append(", cameraFacingFront=").append(this.cameraFacingFront)
                .append(", timestampNanos=").append(this.timestampNanos)
                .append(", processingWidth=").append(this.processingWidth)
                .append(", processingHeight=").append(this.processingHeight)
                .append(")");

        return builder.toString();
    }
}
