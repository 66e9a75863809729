/*
 * Helpers for EGL surfaces: build a viewport that covers the full given size from the origin, and
 * read a surface's size into a two-element array.
 */
package com.belrorix.camerakit.internal;

import android.opengl.EGLSurface;

public abstract class EglSurfaceUtils {
    public static final SizedViewport createSize(int i, int i2) {
        return new SizedViewport(i, i2, new int[]{0, 0, i, i2}, new IdentityTransform());
    }

    public static final int[] querySurfaceSize(GlesEnvironment glesEnvironment, EGLSurface eGLSurface) {
        int[] iArr = new int[2];
        ((GlesContext) glesEnvironment).querySurface(eGLSurface, iArr);
        return iArr;
    }
}
