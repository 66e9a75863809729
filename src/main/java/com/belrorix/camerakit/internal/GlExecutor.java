package com.belrorix.camerakit.internal;

import android.opengl.EGL14;
import android.opengl.GLES20;

/**
 * Runs GLES calls for a renderer: ensureCurrent checks that an EGL context is current on the calling
 * thread, checkError fails when the last call left a GL error.
 */
public final class GlExecutor {
    public final GlesCalls gles = GlesCalls.INSTANCE;

    public final void ensureCurrent() {
        if (EGL14.EGL_NO_CONTEXT.equals(EGL14.eglGetCurrentContext())) {
            throw new IllegalStateException("No EGL context is current on this thread");
        }
    }

    public final void checkError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException(operation + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
