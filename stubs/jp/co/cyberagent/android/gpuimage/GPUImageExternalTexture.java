// Stand-in for GPUImageExternalTexture of the GPUImage fork that the video code is built against
// (jp.co.cyberagent.android.gpuimage); the served gpuimage-library 1.4.0 has no such class.
// The first filter of the chain: it draws the camera's external (OES) texture, transformed by the
// SurfaceTexture's matrix (b) and placed by a position matrix (a), into a frame buffer that it
// hands to its target filters.
package jp.co.cyberagent.android.gpuimage;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

public class GPUImageExternalTexture extends GPUImageFilter {

    private static final String VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "uniform mat4 positionMatrix;\n"
            + "uniform mat4 textureMatrix;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = positionMatrix * position;\n"
            + "    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n"
            + "}";

    private static final String FRAGMENT_SHADER = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}";

    private final float[] positionMatrix = new float[16];
    private final float[] textureMatrix = new float[16];

    public GPUImageExternalTexture() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        Matrix.setIdentityM(positionMatrix, 0);
        Matrix.setIdentityM(textureMatrix, 0);
    }

    /** Sets the matrix that places the quad (scale, rotation, mirroring). */
    public void a(float[] matrix) {
        System.arraycopy(matrix, 0, positionMatrix, 0, 16);
    }

    /** Sets the texture transform given by the SurfaceTexture. */
    public void b(float[] matrix) {
        System.arraycopy(matrix, 0, textureMatrix, 0, 16);
    }

    @Override
    int textureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    @Override
    void beforeDraw() {
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(n(), "positionMatrix"), 1, false, positionMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(n(), "textureMatrix"), 1, false, textureMatrix, 0);
    }
}
