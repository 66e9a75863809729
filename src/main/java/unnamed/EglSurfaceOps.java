package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

/**
 * The calls that act on one EGL surface of a display: swapping its buffers and stamping the
 * presentation time of the next frame.
 */
public final class EglSurfaceOps {
    public static final EglSurfaceOps INSTANCE = new EglSurfaceOps();

    public final boolean swapBuffers(EGLDisplay display, EGLSurface surface) {
        return EGL14.eglSwapBuffers(display, surface);
    }

    public final void setPresentationTime(EGLDisplay display, EGLSurface surface, long timeNs) {
        EGLExt.eglPresentationTimeANDROID(display, surface, timeNs);
        EglUtils.checkEglError("eglPresentationTimeANDROID", true);
    }
}
