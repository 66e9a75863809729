package com.belrorix.camerakit.internal;

/**
 * Column-major 4x4 transformation matrices that frames hand to the renderer.
 */
public final class TransformationMatrices {

    public static final TransformationMatrices IDENTITY_TRANSFORMATION_MATRIX = new TransformationMatrices(new float[]{
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f});

    public final float[] floats;

    public TransformationMatrices(float[] floats) {
        this.floats = floats;
    }
}
