/*
 * Immutable image input that pairs a bitmap with its rotation, mirroring, timestamp, crop
 * rectangle, output rotation and downscaling flag. The constructor rejects a crop rectangle whose
 * width or height is not positive, so every instance carries a non-empty crop. Equality compares
 * all seven fields. The hash takes the same fields in the same order and multiplies the running
 * value by 31 between them, so equal instances hash alike. The getters simply return the stored
 * fields.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

public final class BitmapWithTransform extends ImageInput {
    public final Bitmap bitmap;
    public final int rotationDegrees;
    public final boolean mirror;
    public final long timestampNanos;
    public final Rect2 cropRect;
    public final int outputRotationDegrees;
    public final boolean allowDownscaling;

    public BitmapWithTransform(Bitmap bitmap, int rotationDegrees, boolean mirror, long timestampNanos, Rect2 cropRect, int outputRotationDegrees, boolean allowDownscaling) {
        super(0);
        // Only the bitmap is null-checked here. A null crop rectangle fails a few lines down, when
        // width() is called on it.
        Checks.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
        this.mirror = mirror;
        this.timestampNanos = timestampNanos;
        this.cropRect = cropRect;
        this.outputRotationDegrees = outputRotationDegrees;
        this.allowDownscaling = allowDownscaling;
        // The check runs after every field is assigned because it reads the crop through the
        // getter. For example, a 0-wide or a 10x0 rectangle throws IllegalArgumentException, and a
        // null rectangle throws NullPointerException.
        if (!(this.getCropRect().width() > 0 && this.getCropRect().height() > 0)) {
            throw new IllegalArgumentException("cropRect should be non-empty.".toString());
        }
    }

    @Override
    public final boolean getAllowDownscaling() {
        return this.allowDownscaling;
    }

    @Override
    public final Rect2 getCropRect() {
        return this.cropRect;
    }

    @Override
    public final boolean getMirror() {
        return this.mirror;
    }

    @Override
    public final int getOutputRotationDegrees() {
        return this.outputRotationDegrees;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final long getTimestampNanos() {
        return this.timestampNanos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapWithTransform)) {
            return false;
        }
        BitmapWithTransform that = (BitmapWithTransform) other;
        // The fields are compared in the same order the hash uses them. The first difference
        // returns false at once.
        if (!Checks.areEqual(this.bitmap, that.bitmap)) {
            return false;
        }
        if (this.rotationDegrees != that.rotationDegrees) {
            return false;
        }
        if (this.mirror != that.mirror) {
            return false;
        }
        if (this.timestampNanos != that.timestampNanos) {
            return false;
        }
        if (!Checks.areEqual(this.cropRect, that.cropRect)) {
            return false;
        }
        if (this.outputRotationDegrees != that.outputRotationDegrees) {
            return false;
        }
        return this.allowDownscaling == that.allowDownscaling;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the bitmap's hash times 31. Each later step folds in the next
        // field, in declaration order.
        int i = this.bitmap.hashCode() * 31;
        int rotationHash = HashUtils.mix(this.rotationDegrees, i, 31);
        int mirrorBit = this.mirror ? 1 : 0;
        // The conditional always yields mirrorBit itself, so true adds 1 and false adds 0 before
        // the next multiplication by 31.
        int i1 = (rotationHash + (mirrorBit != 0 ? 1 : mirrorBit)) * 31;
        int timestampHash = HashUtils2.combine(this.timestampNanos, i1, 31);
        // The crop rectangle's hash is added to the running value, and the sum is then multiplied
        // by 31 before the output rotation is mixed in.
        int i2 = (this.cropRect.hashCode() + timestampHash) * 31;
        int outputRotationHash = HashUtils.mix(this.outputRotationDegrees, i2, 31);
        int downscalingBit = this.allowDownscaling ? 1 : 0;
        // As with mirror, true adds 1 and false adds 0; no multiplication follows this last field.
        return outputRotationHash + (downscalingBit == 0 ? downscalingBit : 1);
    }

    @Override
    public final String toString() {
        // The text begins with "WithBitmap(" rather than the class name. The final
        // allowDownscaling value and the closing ')' are passed to TextFinishBoolean.finish.
        return TextFinishBoolean.finish(TextStart.of("WithBitmap(bitmap=").append(this.bitmap)
                .append(", rotationDegrees=")
                .append(this.rotationDegrees)
                .append(", mirror=")
                .append(this.mirror)
                .append(", timestampNanos=")
                .append(this.timestampNanos)
                .append(", cropRect=")
                .append(this.cropRect)
                .append(", outputRotationDegrees=")
                .append(this.outputRotationDegrees)
                .append(", allowDownscaling="), this.allowDownscaling, ')');
    }

}
