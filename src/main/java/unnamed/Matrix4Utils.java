/*
 * Thin wrappers over android.opengl.Matrix for 4x4 float matrices stored from index 0: identity,
 * rotation, scaling, translation, inversion and multiplication.
 */
package unnamed;

import android.opengl.Matrix;

public class Matrix4Utils {

    public static void setIdentity(float[] matrix) {
        Matrix.setIdentityM(matrix, 0);
    }

    public static void setRotation(float[] matrix, float angle) {
        // Rotating about the negative z axis equals rotating by the negated angle about positive
        // z; z scale stays 1 and z translation 0 in the helpers below.
        Matrix.setRotateM(matrix, 0, angle, 0.0F, 0.0F, -1.0F);
    }

    public static void scale(float[] matrix, float x, float y) {
        Matrix.scaleM(matrix, 0, x, y, 1.0F);
    }

    public static void invert(float[] result, float[] source) {
        Matrix.invertM(result, 0, source, 0);
    }

    public static void multiply(float[] result, float[] lhs, float[] rhs) {
        Matrix.multiplyMM(result, 0, lhs, 0, rhs, 0);
    }

    public static void translate(float[] matrix, float x, float y) {
        Matrix.translateM(matrix, 0, x, y, 0.0F);
    }
}
