/*
 * Base listener that ignores per-frame texture updates; subclasses must still implement the
 * available, size-changed and destroyed callbacks.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public abstract class SurfaceTextureListenerAdapter implements TextureView.SurfaceTextureListener {
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
