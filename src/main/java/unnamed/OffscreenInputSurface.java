/*
 * Offscreen EGL pbuffer surface built on a shared EglCore2, which supplies the display, config and
 * helper for each EGL call. The size is read once at construction and refreshed by getSize. Buffer
 * swaps and presentation times go through the core's helper. It has no backing Android Surface, so
 * getSurface always throws.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class OffscreenInputSurface implements PriorWindowSurface2 {
    public final EglCore2 eglCore;
    public final EGLSurface eglSurface;
    /**
     * Cached size, replaced only by getSize when a valid new size is reported.
     */
    public SurfaceSize size;

    @Override // unnamed.PriorWindowSurface2
    public final SurfaceSize getSize() {
        EglCore2 core = this.eglCore;
        EGLSurface surface = this.eglSurface;
        int[] dimensions = new int[2];
        core.querySurfaceSize(surface, dimensions);
        // Only a query with both sides positive that differs from the cache replaces it. For
        // example, with 640x480 cached, a 0x0 result keeps 640x480, and 1280x720 replaces it.
        if (dimensions[0] > 0 && dimensions[1] > 0 && (dimensions[0] != this.size.width || dimensions[1] != this.size.height)) {
            this.size = new SurfaceSize(dimensions[0], dimensions[1]);
        }
        return this.size;
    }

    @Override // unnamed.PriorWindowSurface2
    public final void release() {
        EglCore2 core = this.eglCore;
        // Destroys only this surface on the core's display; the core itself is left in place.
        EglUtils.destroySurface(core.display, this.eglSurface);
    }

    @Override // unnamed.PriorWindowSurface2
    public final boolean swapBuffers() {
        EglCore2 core = this.eglCore;
        return core.eglHelper.swapBuffers(core.display, this.eglSurface);
    }

    @Override // unnamed.PriorWindowSurface2
    public final void setPresentationTime(long j) {
        EglCore2 core = this.eglCore;
        core.eglHelper.setPresentationTime(core.display, this.eglSurface, j);
    }

    public OffscreenInputSurface(EglCore2 core) {
        this.eglCore = core;
        int[] attributes = {};
        EGLSurface eglCreatePbufferSurface = EGL14.eglCreatePbufferSurface(core.display, core.config, attributes, 0);
        // Checks for an EGL error right after creation, before the handle is stored or queried.
        EglUtils.checkEglError("eglCreatePbufferSurface", true);
        this.eglSurface = eglCreatePbufferSurface;
        int[] dimensions = new int[2];
        this.eglCore.querySurfaceSize(this.eglSurface, dimensions);
        // The first size comes straight from the query and, unlike in getSize, is not checked for
        // positive values.
        this.size = new SurfaceSize(dimensions[0], dimensions[1]);
    }

    @Override // unnamed.PriorWindowSurface2
    public final void makeCurrent() {
        this.eglCore.makeUnCurrent();
    }

    @Override // unnamed.PriorWindowSurface2
    public final void makeCurrentWithSurface() {
        // Binds this pbuffer as the core's current surface.
        this.eglCore.makeCurrent(this.eglSurface);
    }

    @Override // unnamed.PriorWindowSurface2
    public final Surface getSurface() {
        throw new UnsupportedOperationException("No backing Surface available in OffscreenInputSurface");
    }
}
