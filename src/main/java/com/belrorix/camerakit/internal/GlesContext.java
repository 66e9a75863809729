package com.belrorix.camerakit.internal;

import android.opengl.EGLSurface;

/**
 * The EGL context of a GL environment.
 */
public interface GlesContext {
    /** Writes the width and the height of {@code surface} into {@code size}. */
    void querySurface(EGLSurface surface, int[] size);
}
