/*
 * Holds an output Surface with its width and height, an EGL surface, and the encoder and render
 * objects used to draw into it. The static attribute list describes the EGL config these surfaces
 * need.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class EglWindowSurface {

  public Surface surface;
  public final int width;
  public final int height;
  public EGLSurface eglSurface;

  public PriorWindowSurface encoder;
  public RenderContext renderer;
  public EglCore2 textureRenderer;
  public Matrix2 glUtil;

  /**
   * Asks for 8-bit red, green, blue and alpha, OpenGL ES 2 rendering and the Android recordable
   * flag, and ends with EGL_NONE as the list terminator.
   */
  public static final int[] EGL_RECORDABLE_ATTRIBUTES =
      new int[] {
        EGL14.EGL_RED_SIZE,
        8, EGL14.EGL_GREEN_SIZE,
        8, EGL14.EGL_BLUE_SIZE,
        8, EGL14.EGL_ALPHA_SIZE,
        8, EGL14.EGL_RENDERABLE_TYPE,
        EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID,
        1, EGL14.EGL_NONE
      };

  public EglWindowSurface(Surface surface, int width, int height) {

    this.surface = surface;
    this.width = width;
    this.height = height;
  }

  /**
   * Needs encoder and renderer to be set. Each field is nulled right after its release, so a
   * second call throws on the null encoder.
   */
  public final void release() {

    encoder.release();
    encoder = null;

    surface.release();
    surface = null;

    ((GlRenderContext) renderer).release();
    renderer = null;
  }
}
