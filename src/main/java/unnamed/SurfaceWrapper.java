/*
 * Wraps a Surface. getSurface and release work, and every other PriorWindowSurface operation
 * throws UnsupportedOperationException.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceWrapper implements PriorWindowSurface {
    public final Surface surface;

    public SurfaceWrapper(Surface surface) {
        this.surface = surface;
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final void setPresentationTime(long j) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isValid() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SurfaceEncoder getEncoder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void start() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void stop() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void release() {
        // Releases the wrapped Surface itself, so the Surface returned by getSurface cannot be
        // used afterwards.
        surface.release();
    }
}
