/*
 * Creates an EGL context of a given GLES major version on the default display, and tears it down
 * again. initialize() gets and initializes the display, picks one config from the attributes
 * GlConfig builds, then creates the context; each failure throws GlException. display and context
 * hold the live handles until release() resets them.
 */
package com.belrorix.camerakit.internal;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import unnamed.*;

/** An EGL context of the given GLES major version; initialize() creates it or throws GlException. */
public final class GlContext {
    private static final int EGL_OPENGL_ES3_BIT_KHR = 0x40;

    public final int glesVersion;
    public final GlConfig config;
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;

    public GlContext(int glesVersion, GlConfig config) {
        this.glesVersion = glesVersion;
        this.config = config;
    }

    public void initialize() {
        EGLDisplay dpy = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (dpy == null || dpy == EGL14.EGL_NO_DISPLAY) {
            throw new GlException("eglGetDisplay failed");
        }
        int[] version = new int[2];
        // The major version lands in slot 0 and the minor version in slot 1 of the same array.
        if (!EGL14.eglInitialize(dpy, version, 0, version, 1)) {
            throw new GlException("eglInitialize failed");
        }
        display = dpy;
        // A version of 3 or above asks for the ES3 renderable bit; anything lower asks for ES2.
        int renderable = glesVersion >= 3 ? EGL_OPENGL_ES3_BIT_KHR : EGL14.EGL_OPENGL_ES2_BIT;
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is requested, and a zero count means none matched, so it fails even when
        // the call returns true.
        if (!EGL14.eglChooseConfig(dpy, config.attributes(renderable), 0, configs, 0, 1, count, 0) || count[0] == 0) {
            release();
            throw new GlException("eglChooseConfig failed");
        }
        // The attribute list is key-value pairs ended by EGL_NONE.
        int[] attributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, glesVersion, EGL14.EGL_NONE};
        EGLContext ctx = EGL14.eglCreateContext(dpy, configs[0], EGL14.EGL_NO_CONTEXT, attributes, 0);
        if (ctx == null || ctx == EGL14.EGL_NO_CONTEXT) {
            release();
            throw new GlException("eglCreateContext failed");
        }
        context = ctx;
    }

    /** Destroys the context and lets the display go. */
    public void release() {
        // Both handles are reset after use, so a second call finds EGL_NO_DISPLAY and does
        // nothing.
        if (display != EGL14.EGL_NO_DISPLAY) {
            if (context != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(display, context);
                context = EGL14.EGL_NO_CONTEXT;
            }
            EGL14.eglTerminate(display);
            display = EGL14.EGL_NO_DISPLAY;
        }
    }
}
