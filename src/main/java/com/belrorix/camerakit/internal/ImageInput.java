package com.belrorix.camerakit.internal;

/** An image handed to the lens core, with how it is to be rotated, mirrored and cropped. */
public abstract class ImageInput {
    public final int kind;

    public ImageInput(int kind) {
        this.kind = kind;
    }

    public abstract boolean getAllowDownscaling();

    public abstract Rect2 getCropRect();

    public abstract boolean getMirror();

    public abstract int getOutputRotationDegrees();

    public abstract int getRotationDegrees();

    public abstract long getTimestampNanos();
}
