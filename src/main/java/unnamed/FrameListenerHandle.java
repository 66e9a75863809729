/*
 * Closing clears the frame-available listener on the source's surfaceTexture2. The compareAndSet
 * of isSubscribed from true to false lets only one close take effect, so repeated or concurrent
 * closes do nothing.
 */
package unnamed;

import java.io.Closeable;

public final class FrameListenerHandle implements Closeable {
    public final SurfaceTextureInput frameSource;

    public FrameListenerHandle(SurfaceTextureInput surfaceTextureInput) {
        this.frameSource = surfaceTextureInput;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (this.frameSource.isSubscribed.compareAndSet(true, false)) {
            this.frameSource.surfaceTexture2.setOnFrameAvailableListener(null);
        }
    }
}
