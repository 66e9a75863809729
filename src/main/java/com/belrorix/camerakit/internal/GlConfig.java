/*
 * Holds the bit sizes of each colour channel and the depth size, defaulting to 8, 8, 8, 8 and 0,
 * and turns them into an EGL attribute list.
 */
package com.belrorix.camerakit.internal;

import android.opengl.EGL14;

/** The EGL config attributes a GL context asks for: RGBA 8888, no depth. */
public final class GlConfig {
    public final int redSize;
    public final int greenSize;
    public final int blueSize;
    public final int alphaSize;
    public final int depthSize;

    public GlConfig() {
        this(8, 8, 8, 8, 0);
    }

    public GlConfig(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize) {
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
    }

    public int[] attributes(int renderableType) {
        // The list is key/value pairs ended by EGL_NONE, as eglChooseConfig expects. Six pairs
        // plus the terminator give 13 ints, with renderableType as the last value.
        return new int[] {
            EGL14.EGL_RED_SIZE, redSize,
            EGL14.EGL_GREEN_SIZE, greenSize,
            EGL14.EGL_BLUE_SIZE, blueSize,
            EGL14.EGL_ALPHA_SIZE, alphaSize,
            EGL14.EGL_DEPTH_SIZE, depthSize,
            EGL14.EGL_RENDERABLE_TYPE, renderableType,
            EGL14.EGL_NONE
        };
    }
}
