/*
 * Immutable frame value that pairs an Android Bitmap with its rotation, a camera-facing flag, a
 * timestamp and a processing size, and reports them through the MediaTrackInfo overrides. The
 * constructor rejects a processing size larger than the bitmap, so every instance keeps
 * processingWidth <= bitmap width and processingHeight <= bitmap height. equals, hashCode and
 * toString all cover the same six fields, so equal frames always have equal hashes.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFrame2 extends MediaTrackInfo {
    public final Bitmap bitmap;
    public final int rotationDegrees;
    public final boolean cameraFacingFront;
    public final long timestampNanos;
    /**
     * Processing size, which getWidth and getHeight report instead of the bitmap's own pixel size.
     */
    public final int processingWidth;
    public final int processingHeight;

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits; otherwise all six fields must match, with the bitmaps compared
        // through EqualityUtils.areEqual.
        if (this != other) {
            if (other instanceof BitmapFrame2) {
                BitmapFrame2 bitmapFrame = (BitmapFrame2) other;
                if (EqualityUtils.areEqual(bitmap, bitmapFrame.bitmap) && rotationDegrees == bitmapFrame.rotationDegrees && cameraFacingFront == bitmapFrame.cameraFacingFront && timestampNanos == bitmapFrame.timestampNanos && processingWidth == bitmapFrame.processingWidth && processingHeight == bitmapFrame.processingHeight)
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.bitmap;
        int result = bitmap != null ? bitmap.hashCode() : 0;
        // Uses the usual multiply-by-31 combination, and the boolean adds 1 or 0. For example, a
        // null bitmap with rotation 90 on the front camera gives (0*31+90)*31+1 = 2791 before the
        // timestamp is mixed in.
        result = ((result * 31 + rotationDegrees) * 31) + (cameraFacingFront ? 1 : 0);
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves, the same
        // rule Long.hashCode uses.
        result = (result * 31) + (int) (timestampNanos ^ (timestampNanos >>> 32));
        result = (((result * 31) + processingWidth) * 31) + processingHeight;
        return result;
    }

    @Override
    public final String toString() {
        // Renders as WithBitmap(bitmap=..., processingHeight=N); buildWithInt appends the last int
        // and the closing parenthesis.
        return StringHelper.buildWithInt(StringHelper.newBuilder("WithBitmap(bitmap=").append(bitmap).append(", rotationDegrees=").append(rotationDegrees).append(", cameraFacingFront=").append(cameraFacingFront).append(", timestampNanos=").append(timestampNanos).append(", processingWidth=").append(processingWidth).append(", processingHeight="), processingHeight, ")");
    }

    public BitmapFrame2(Bitmap bitmap, int rotationDegrees, boolean cameraFacingFront, long timestampNanos, int processingWidth, int processingHeight) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
        this.cameraFacingFront = cameraFacingFront;
        this.timestampNanos = timestampNanos;
        this.processingWidth = processingWidth;
        this.processingHeight = processingHeight;
        // The bitmap is dereferenced here, so a null bitmap throws NullPointerException. The
        // processing size may be smaller than the bitmap but never larger: a 640-pixel-wide bitmap
        // accepts processingWidth 480 and rejects 800 with IllegalArgumentException.
        if (!(this.processingWidth <= this.bitmap.getWidth())) {
            throw new IllegalArgumentException(StringHelper.newBuilder("processingWidth = ").append(this.processingWidth).append(" should be less or equal to Bitmap width = ").append(this.bitmap.getWidth()).append('.').toString());
        }
        if (!(this.processingHeight <= this.bitmap.getHeight())) {
            throw new IllegalArgumentException(StringHelper.newBuilder("processingHeight = ").append(this.processingHeight).append(" should be less or equal to Bitmap height = ").append(this.bitmap.getHeight()).append('.').toString());
        }
    }

    @Override
    public final int getRotation() {
        return rotationDegrees;
    }

    @Override
    public final boolean isKeyFrame() {
        return cameraFacingFront;
    }

    @Override
    public final long getTimestamp() {
        return timestampNanos;
    }

    @Override
    public final int getWidth() {
        return processingWidth;
    }

    @Override
    public final int getHeight() {
        return processingHeight;
    }
}
