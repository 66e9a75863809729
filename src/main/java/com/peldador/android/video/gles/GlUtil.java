package com.peldador.android.video.gles;

import android.opengl.GLES20;

/**
 * GL error checks for the recorder's render thread.
 */
public class GlUtil {
    private GlUtil() {
    }

    /** Throws when the GL calls before it left an error; op names the calls in the message. */
    public static void a(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
