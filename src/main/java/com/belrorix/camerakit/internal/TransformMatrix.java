package com.belrorix.camerakit.internal;

/**
 * A 4x4 transform in column-major order, as GL takes it.
 */
public final class TransformMatrix {
    public final float[] values;

    public TransformMatrix(float[] values) {
        this.values = values;
    }
}
