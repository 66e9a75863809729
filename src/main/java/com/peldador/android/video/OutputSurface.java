/*
 * Decodes video frames into a GLES external texture and redraws each one into whatever GLES
 * context is current. The constructor must run on a thread with a GLES context current, since it
 * builds the shader program, the texture, the SurfaceTexture on that texture and the Surface given
 * to the decoder. Frames arrive on another thread through onFrameAvailable, which sets
 * frameAvailable under frameSyncObject; awaitNewImage waits for that flag, clears it and latches
 * the frame. drawImage then samples the latched frame, and release frees the GL objects in the
 * current context.
 */
package com.peldador.android.video;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A Surface that a video decoder renders into, backed by a GLES external texture. Made while a
 * GLES context is current (the encoder's {@link InputSurface}); each decoded frame is then drawn
 * full-screen into that context with {@link #drawImage()}.
 */
public class OutputSurface implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Upper bound on how long awaitNewImage waits for one frame; once it passes, the method throws
     * instead of hanging on a stalled decoder.
     */
    private static final long FRAME_TIMEOUT_MS = 2500;

    /**
     * Positions pass straight through, while texture coordinates go through the SurfaceTexture
     * transform, which can flip or crop the decoded image.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uSTMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    /**
     * SurfaceTexture fills a GL_TEXTURE_EXTERNAL_OES texture, so sampling needs the external
     * sampler and its extension rather than sampler2D.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    // x, y, z, u, v for the four corners of a full-screen triangle strip
    private static final float[] VERTICES = {
            -1f, -1f, 0f, 0f, 0f,
            1f, -1f, 0f, 1f, 0f,
            -1f, 1f, 0f, 0f, 1f,
            1f, 1f, 0f, 1f, 1f,
    };
    /**
     * Five floats per vertex at 4 bytes each gives 20 bytes between vertices; it must match the
     * VERTICES layout.
     */
    private static final int STRIDE_BYTES = 5 * 4;

    private final Object frameSyncObject = new Object();
    /**
     * Read and written only while holding frameSyncObject: set by the frame callback, cleared by
     * awaitNewImage.
     */
    private boolean frameAvailable;
    private final float[] stMatrix = new float[16];
    private final FloatBuffer vertices;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private int program;
    private int textureId;

    public OutputSurface() {
        // GL reads client-side vertex arrays from native memory, so the buffer is direct and in
        // native byte order: 20 floats × 4 = 80 bytes.
        vertices = ByteBuffer.allocateDirect(VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(VERTICES).position(0);
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        // Filter and wrap settings apply to the bound texture, so it is bound first; external
        // textures allow only clamp-to-edge wrapping.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        surfaceTexture = new SurfaceTexture(textureId);
        // The listener is set before the Surface exists, so no frame can arrive unnoticed.
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    /** The Surface to hand the decoder. */
    public Surface getSurface() {
        return surface;
    }

    /**
     * Waits until the decoder has rendered a new frame, then latches it into the texture. The
     * frame arrives on another thread, so this must not run on the thread that delivers it.
     */
    public void awaitNewImage() {
        synchronized (frameSyncObject) {
            // The deadline is fixed once, so a spurious wakeup shortens the remaining wait instead
            // of restarting it: woken after 1000 ms, the loop waits at most 1500 ms more.
            long deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS;
            while (!frameAvailable) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    throw new RuntimeException("frame wait timed out");
                }
                try {
                    frameSyncObject.wait(left);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before wrapping, so callers can still see the
                    // interrupt.
                    Thread.currentThread().interrupt();
                    throw new RuntimeException(e);
                }
            }
            // Cleared inside the lock, so the next call waits for a genuinely new frame.
            frameAvailable = false;
        }
        // Latches the newest frame into textureId; it runs outside the lock and acts on the
        // current thread's GLES context.
        surfaceTexture.updateTexImage();
    }

    /** Draws the latest frame over the whole current surface. */
    public void drawImage() {
        // The transform can change from frame to frame, so it is read on every draw.
        surfaceTexture.getTransformMatrix(stMatrix);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        vertices.position(0);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, STRIDE_BYTES, vertices);
        GLES20.glEnableVertexAttribArray(position);
        // Both attributes share one interleaved buffer: offset 3 floats reaches u,v, and the
        // 20-byte stride skips the other attribute's fields.
        vertices.position(3);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, STRIDE_BYTES, vertices);
        GLES20.glEnableVertexAttribArray(textureCoord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, stMatrix, 0);
        // Four vertices as a triangle strip make two triangles covering clip space from -1 to 1.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        synchronized (frameSyncObject) {
            frameAvailable = true;
            frameSyncObject.notifyAll();
        }
    }

    /** Frees the Surface, its texture and the GLES program. */
    public void release() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        // The deletes act on whichever GLES context is current, so call this with the constructing
        // context current.
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        GLES20.glDeleteProgram(program);
    }

    /** Compiles the two shaders and links them into a program; throws with the GL log when either step fails. */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Shaders flagged for deletion stay alive while attached, so freeing them right after
        // linking is enough.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            // The log is read before the program is deleted, because deletion discards it.
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("could not link program: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A compile status of 0 means failure; the shader is deleted before throwing, and the
        // message carries the type number and the GL log.
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("could not compile shader " + type + ": " + log);
        }
        return shader;
    }
}
