/*
 * Connects to the default EGL display, picks one config from the spec's attribute list for the
 * requested GL ES version, and creates one context with that version's client number, throwing a
 * GlException at any failed step. The three final fields are set only when every step passes, and
 * every later call uses them. makeCurrent binds a surface to the context and makeUnCurrent unbinds
 * it, while the size queries read against the same display. release must come last, because it
 * destroys the context and terminates the display that the other calls rely on.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import com.belrorix.camerakit.internal.GlesContext;
import com.belrorix.camerakit.internal.GlesEnvironment;

/**
 * An EGL display with one config and one context of the given GL ES version. Surfaces of the
 * display are made current with {@link #makeCurrent}; {@link #release} ends the context and the
 * display connection.
 */
public final class EglCore2 implements GlesEnvironment, GlesContext {
    public final EGLDisplay display;
    public final EGLConfig config;
    public final EGLContext context;
    public final EglSurfaceOps eglHelper = EglSurfaceOps.INSTANCE;

    public EglCore2(GlesVersion version, EglConfigSpec spec) {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new GlException("Unable to get the EGL14 display");
        }
        // eglInitialize writes the major EGL version into versions[0] and the minor version into
        // versions[1].
        int[] versions = new int[2];
        if (!EGL14.eglInitialize(display, versions, 0, versions, 1)) {
            throw new GlException("Unable to initialize EGL14");
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is asked for. A call can succeed yet match none and leave count[0] at 0,
        // so the count is checked along with the return value.
        if (!EGL14.eglChooseConfig(display, spec.toAttributes(version), 0, configs, 0, configs.length, count, 0)
                || count[0] <= 0) {
            throw new GlException("Unable to find an EGLConfig for " + version);
        }
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, version.clientVersion, EGL14.EGL_NONE};
        // EGL_NO_CONTEXT as the share context means this context shares objects with no other. The
        // error check right after it throws, so a failed creation ends the constructor before any
        // field is set.
        EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        EglUtils.checkEglError("eglCreateContext", true);
        this.display = display;
        this.config = configs[0];
        this.context = context;
    }

    /** Writes the width and the height of {@code surface} into {@code size}. */
    public final void querySurfaceSize(EGLSurface surface, int[] size) {
        EGL14.eglQuerySurface(display, surface, EGL14.EGL_WIDTH, size, 0);
        EGL14.eglQuerySurface(display, surface, EGL14.EGL_HEIGHT, size, 1);
    }

    @Override
    public final void querySurface(EGLSurface surface, int[] size) {
        querySurfaceSize(surface, size);
    }

    /**
     * The same surface is bound as both draw and read target on the calling thread, and a failure
     * throws rather than being ignored.
     */
    public final void makeCurrent(EGLSurface surface) {
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new GlException("eglMakeCurrent failed");
        }
    }

    public final void makeUnCurrent() {
        if (!EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            throw new GlException("eglMakeCurrent to no context failed");
        }
    }

    /**
     * The order is: destroy the context, drop this thread's EGL state, then end the display
     * connection. None of the return values are checked.
     */
    public final void release() {
        EGL14.eglDestroyContext(display, context);
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(display);
    }
}
