/*
 * Immutable input frame that wraps an Android Image together with its rotation, mirroring,
 * timestamp, crop rectangle, output rotation and downscaling permission. The constructor validates
 * the image format and the crop size, and equality, hashing and the string form all cover the same
 * seven fields.
 */
package com.belrorix.camerakit.internal;

import android.media.Image;
import unnamed.*;

public final class ImageFrame extends InputFrame {

    public final Image image;
    public final int rotationDegrees;
    public final boolean mirror;
    public final long timestampNanos;
    public final Rect2 cropRect;
    public final int outputRotationDegrees;
    public final boolean allowDownscaling;

    public ImageFrame(
            Image image,
            int rotationDegrees,
            boolean mirror,
            long timestampNanos,
            Rect2 cropRect,
            int outputRotationDegrees,
            boolean allowDownscaling) {
        super(0);
        // Only a null image is rejected outright. A null cropRect is not checked here and would
        // fail at the width call below.
        Preconditions3.checkNotNull(image, "image");
        this.image = image;
        this.rotationDegrees = rotationDegrees;
        this.mirror = mirror;
        this.timestampNanos = timestampNanos;
        this.cropRect = cropRect;
        this.outputRotationDegrees = outputRotationDegrees;
        this.allowDownscaling = allowDownscaling;
        // Validation runs after the fields are assigned because it reads them back through the
        // getters. The format test comes first, so an image in the wrong format that also has an
        // empty crop reports the format error.
        if (!(getImage().getFormat() == 256)) {
            String message = StringBuilders.newBuilder("Unsupported Image format: [")
                    .append(getImage().getFormat()).append("].").toString();
            throw new IllegalArgumentException(message.toString());
        } else if (!(getCropRect().width() > 0 && getCropRect().height() > 0)) {
            throw new IllegalArgumentException("cropRect should be non-empty.".toString());
        }
    }

    public final Image getImage() {
        return this.image;
    }

    @Override
    public final Rect2 getCropRect() {
        return this.cropRect;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final boolean isMirrored() {
        return this.mirror;
    }

    @Override
    public final long getTimestampNanos() {
        return this.timestampNanos;
    }

    @Override
    public final boolean allowsDownscaling() {
        return this.allowDownscaling;
    }

    @Override
    public final int getOutputRotationDegrees() {
        return this.outputRotationDegrees;
    }

    @Override
    public final boolean equals(Object o) {
        // Every field must match. The image and the crop are compared through areEqual, and the
        // primitives are compared directly.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFrame)) {
            return false;
        }
        ImageFrame other = (ImageFrame) o;
        if (!Preconditions3.areEqual(this.image, other.image)) {
            return false;
        }
        if (this.rotationDegrees != other.rotationDegrees) {
            return false;
        }
        if (this.mirror != other.mirror) {
            return false;
        }
        if (this.timestampNanos != other.timestampNanos) {
            return false;
        }
        if (!Preconditions3.areEqual(this.cropRect, other.cropRect)) {
            return false;
        }
        if (this.outputRotationDegrees != other.outputRotationDegrees) {
            return false;
        }
        return this.allowDownscaling == other.allowDownscaling;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, with multiplier 31
        // between steps. Each boolean adds 1 or 0, so frames that differ only in mirror or
        // allowDownscaling hash differently.
        int result = this.image.hashCode() * 31;
        result = HashCombiner.combine(this.rotationDegrees, result, 31);
        result = (result + (this.mirror ? 1 : 0)) * 31;
        result = LongHashCombiner.combine(this.timestampNanos, result, 31);
        result = (this.cropRect.hashCode() + result) * 31;
        result = HashCombiner.combine(this.outputRotationDegrees, result, 31);
        return result + (this.allowDownscaling ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The output starts with "WithImage(" and appendClosing adds the final downscaling flag
        // followed by ')'.
        return ToStringHelper.appendClosing(StringBuilders.newBuilder("WithImage(image=").append(this.image)
                .append(", rotationDegrees=").append(this.rotationDegrees).append(", mirror=")
                .append(this.mirror).append(", timestampNanos=").append(this.timestampNanos)
                .append(", cropRect=").append(this.cropRect).append(", outputRotationDegrees=")
                .append(this.outputRotationDegrees).append(", allowDownscaling="),
                this.allowDownscaling, ')');
    }
}
