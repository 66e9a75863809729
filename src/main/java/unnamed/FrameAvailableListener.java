/*
 * Forwards each SurfaceTexture frame-available callback to the consumer, passing the stored
 * SurfaceTextureInput and not the texture the callback reports, so the consumer gets the same
 * input object on every frame.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import com.belrorix.camerakit.common.Consumer;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureInput frameHolder;
    public final Consumer consumer;

    public FrameAvailableListener(SurfaceTextureInput frameHolder, Consumer consumer) {
        this.frameHolder = frameHolder;
        this.consumer = consumer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        consumer.accept(frameHolder);
    }
}
