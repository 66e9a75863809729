/*
 * Moves SurfaceTexture frame updates onto the given Handler's thread. Each frame-available
 * callback posts this Runnable, and run calls updateTexImage on whatever the texture field holds
 * at that moment.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class TextureFrameListener implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EMPTY_IDS = new int[0];
    public final Handler handler;
    public final int[] textureIds = new int[1];
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;
    public SurfaceTexture texture;

    public TextureFrameListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture myTexture = this.texture;
        // A null texture makes run do nothing. A RuntimeException from updateTexImage is dropped,
        // so it does not propagate into the handler's thread.
        if (myTexture != null) {
            try {
                myTexture.updateTexImage();
            } catch (RuntimeException e) {
            }
        }
    }
}
