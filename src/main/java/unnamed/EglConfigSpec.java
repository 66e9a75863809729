package unnamed;

import android.opengl.EGL14;

/**
 * The EGL config that contexts are made with: 8 bits per colour channel, no depth buffer, and
 * recordable, so that its surfaces can feed a video encoder.
 */
public final class EglConfigSpec {
    /** EGL_RECORDABLE_ANDROID. */
    public static final int EGL_RECORDABLE_ANDROID = 0x3142;

    /** The attribute list for eglChooseConfig for the given version. */
    public final int[] toAttributes(GlesVersion version) {
        return new int[] {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_RENDERABLE_TYPE, version.renderableType,
            EGL_RECORDABLE_ANDROID, 1,
            EGL14.EGL_NONE
        };
    }
}
