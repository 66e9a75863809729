package com.peldador.android.video.gles;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.peldador.android.video.OutputSurface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the camera's external (OES) texture over the whole of the current surface, through a
 * texture matrix that rotates, mirrors and crops the frame. The watermark type also lays a
 * bitmap's texture over the frame, blended by its alpha, in the output's own coordinates: the
 * camera's orientation and mirroring reach the frame through the matrix only, so the watermark
 * stays upright. Made, used and released on the thread that holds the GL context.
 */
public class Texture2dProgram {
    public enum ProgramType {
        TEXTURE_EXT, TEXTURE_EXT_WATERMARK
    }

    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "varying vec2 vOverlayCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "    vOverlayCoord = vec2(aTextureCoord.x, 1.0 - aTextureCoord.y);\n"
                    + "}\n";
    private static final String FRAGMENT_SHADER_EXT =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "varying vec2 vOverlayCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";
    private static final String FRAGMENT_SHADER_EXT_WATERMARK =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "varying vec2 vOverlayCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "uniform sampler2D sWatermark;\n"
                    + "void main() {\n"
                    + "    vec4 frame = texture2D(sTexture, vTextureCoord);\n"
                    + "    vec4 mark = texture2D(sWatermark, vOverlayCoord);\n"
                    + "    gl_FragColor = vec4(mix(frame.rgb, mark.rgb, mark.a), 1.0);\n"
                    + "}\n";
    /** A quad over the whole surface (x, y) with its texture coordinates (s, t). */
    private static final float[] QUAD = {
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f,
    };

    private final ProgramType programType;
    private final FloatBuffer quad;
    private int program;

    /** The camera texture alone. */
    public Texture2dProgram() {
        this(ProgramType.TEXTURE_EXT, 0, false, false);
    }

    /**
     * The camera's sensor orientation and facing come with the matrix given to each draw; they
     * change nothing here.
     */
    public Texture2dProgram(ProgramType programType, int sensorOrientation, boolean frontCamera, boolean mirrored) {
        this.programType = programType;
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
        program = OutputSurface.createProgram(VERTEX_SHADER,
                programType == ProgramType.TEXTURE_EXT_WATERMARK ? FRAGMENT_SHADER_EXT_WATERMARK : FRAGMENT_SHADER_EXT);
    }

    /** Makes an external texture for a SurfaceTexture (the camera's) to fill. */
    public int c() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GlUtil.a("glGenTextures");
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GlUtil.a("glTexParameter");
        return textures[0];
    }

    /** Loads the bitmap into a new 2D texture and returns its id; 0 for no bitmap. */
    public static int a(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GlUtil.a("texImage2D");
        return textures[0];
    }

    /** Deletes the GL program. */
    public void b() {
        GLES20.glDeleteProgram(program);
        program = -1;
    }

    /**
     * Draws a frame through the texture matrix: the camera texture with the plain type; with the
     * watermark type, textureId is the watermark's, laid over the camera texture that the frame's
     * first draw left bound.
     */
    public void a(float[] texMatrix, int textureId) {
        GLES20.glUseProgram(program);
        if (programType == ProgramType.TEXTURE_EXT_WATERMARK) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sWatermark"), 1);
        } else {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        }
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        draw(texMatrix);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    /** Draws the filtered frame (an external texture too) through the texture matrix. */
    public void b(float[] texMatrix, int textureId) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        draw(texMatrix);
    }

    private void draw(float[] texMatrix) {
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(textureCoord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
        GLES20.glUseProgram(0);
    }
}
