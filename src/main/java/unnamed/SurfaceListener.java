/*
 * Binds a TextureView's SurfaceTexture lifecycle to a CameraPreviewOutput: the output is attached
 * when the texture becomes available and released when it is destroyed, while size changes and
 * frame updates are ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {

    public final CameraPreviewOutput owner;

    public SurfaceListener(CameraPreviewOutput owner) {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int j) {
        CameraPreviewOutput.attachOutputTo(owner, surfaceTexture);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        CameraPreviewOutput.releaseOutputFor(owner);
        // Returning true tells the TextureView to release the SurfaceTexture itself, so nothing
        // may render into it after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int j) {

    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
