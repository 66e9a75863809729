/*
 * Holds a value describing original external image media: its uri, height, width and rotation.
 * Equality, hashing and toString all use these four fields, so two instances with the same fields
 * count as the same media.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class OriginalMedia extends ExternalImageData {
    public final MediaUri uri;
    public final int height;
    public final int width;
    public final ImageRotation rotation;

    /**
     * Only uri and rotation are checked with Checks.checkParameter; height and width are stored as
     * given with no range check, and height comes before width in the argument order.
     */
    public OriginalMedia(MediaUri uri, int height, int width, ImageRotation rotation) {
        super(0);
        Checks.checkParameter(uri, "uri");
        Checks.checkParameter(rotation, "rotation");
        this.uri = uri;
        this.height = height;
        this.width = width;
        this.rotation = rotation;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ImageRotation getRotation() {
        return this.rotation;
    }

    /**
     * Fields are compared in the order uri, height, width, rotation, and rotation is compared by
     * reference with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalMedia)) {
            return false;
        }
        OriginalMedia originalMedia = (OriginalMedia) obj;
        if (!Checks.areEqual(this.uri, originalMedia.uri)) {
            return false;
        }
        if (this.height != originalMedia.height) {
            return false;
        }
        if (this.width != originalMedia.width) {
            return false;
        }
        return this.rotation == originalMedia.rotation;
    }

    @Override
    public final int hashCode() {
        // Folds uri, height, width and rotation together through HashUtils.combine, so the hash is
        // built from the same fields equals compares.
        return this.rotation.hashCode() + HashUtils.combine(this.width, HashUtils.combine(this.height, this.uri.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Original(" and lists the fields in the same order as the
        // constructor.
        StringBuilder builder = StringBuilders.newBuilder("Original(uri=");
        builder.append(this.uri);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final MediaUri getUri() {
        return this.uri;
    }
}
