/*
 * Wraps an Android Surface together with a flag telling whether this wrapper owns it. Only
 * getSurface and release do anything; every other OutputSurface method throws
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

public final class OwnedSurface implements OutputSurface {
    public final boolean ownsSurface;
    public final Surface surface;

    public OwnedSurface(Surface surface, boolean ownsSurface) {
        this.surface = surface;
        this.ownsSurface = ownsSurface;
    }

    @Override
    public final SurfaceInfo getInfo() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setTimestamp(long timestamp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void begin() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isActive() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void end() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final void release() {
        // Releases the Surface only when this wrapper owns it. A surface passed in with
        // ownsSurface false is left for whoever else holds it to release.
        if (this.ownsSurface) {
            this.surface.release();
        }
    }
}
