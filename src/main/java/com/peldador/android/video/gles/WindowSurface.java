package com.peldador.android.video.gles;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL window surface over an Android Surface (the preview's or a video encoder's input), drawn
 * with an EglCore's context.
 */
public class WindowSurface {
    private final EglCore eglCore;
    private EGLSurface eglSurface;
    private Surface surface;
    private final boolean releaseSurface;

    /** With releaseSurface, f() also releases the Android Surface. */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this.eglCore = eglCore;
        this.surface = surface;
        this.releaseSurface = releaseSurface;
        this.eglSurface = eglCore.createWindowSurface(surface);
    }

    /** The surface's width in pixels. */
    public int a() {
        return eglCore.querySurface(eglSurface, EGL14.EGL_WIDTH);
    }

    /** The surface's height in pixels. */
    public int b() {
        return eglCore.querySurface(eglSurface, EGL14.EGL_HEIGHT);
    }

    /** Makes this surface current: the next GL draws go to it. */
    public void d() {
        eglCore.makeCurrent(eglSurface);
    }

    /** Shows what was drawn (hands the frame to the surface's consumer). */
    public boolean e() {
        return eglCore.swapBuffers(eglSurface);
    }

    /** The time of the next frame handed over, in nanoseconds (the encoder's timestamp). */
    public void a(long nsecs) {
        eglCore.setPresentationTime(eglSurface, nsecs);
    }

    /** Releases the EGL surface, and the Android Surface when this object was asked to. */
    public void f() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        if (surface != null) {
            if (releaseSurface) {
                surface.release();
            }
            surface = null;
        }
    }
}
