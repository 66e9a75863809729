package unnamed;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Checks GL errors around GL calls when checkErrors is on.
 */
public final class GlErrorChecker {
    public static final GlErrorChecker INSTANCE = new GlErrorChecker();
    public boolean checkErrors = true;

    public static GlErrorChecker getInstance() {
        return INSTANCE;
    }

    /** Clears errors left by earlier calls, so that checkError sees only the next call's. */
    public final void beginCall() {
        if (this.checkErrors) {
            while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
            }
        }
    }

    public final void checkError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new GlException(operation + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static void logError(String operation) {
        Log.e("GlErrorChecker", operation + " failed");
    }

    public final void releaseShader(int id) {
        beginCall();
        GLES20.glDeleteShader(id);
        if (this.checkErrors) {
            checkError("glDeleteShader");
        }
    }
}
