package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * EGL helpers: error checks and surface destruction.
 */
public abstract class EglUtils {

    /**
     * Reads the EGL error of the last call; when there is one it throws a GlException if
     * {@code throwOnError}, else it returns false.
     */
    public static boolean checkEglError(String operation, boolean throwOnError) {
        int error = EGL14.eglGetError();
        if (error == EGL14.EGL_SUCCESS) {
            return true;
        }
        if (throwOnError) {
            throw new GlException(operation + ": EGL error: 0x" + Integer.toHexString(error));
        }
        return false;
    }

    public static void destroySurface(EGLDisplay display, EGLSurface surface) {
        EGL14.eglDestroySurface(display, surface);
    }
}
