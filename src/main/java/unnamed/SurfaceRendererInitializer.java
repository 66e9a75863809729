/*
 * Task that creates the render target of an AsyncVideoEncoder from its codec's input surface and
 * stores it in the encoder's session field.
 */
package unnamed;

import android.view.Surface;

import java.util.Arrays;

public final class SurfaceRendererInitializer implements Task {
    public final AsyncVideoEncoder owner;

    public SurfaceRendererInitializer(AsyncVideoEncoder asyncVideoEncoder) {
        this.owner = asyncVideoEncoder;
    }

    @Override
    public final void run() {
        AsyncVideoEncoder asyncVideoEncoder = this.owner;
        // A later run finds session already set and does nothing, so the target is created only
        // while session is null.
        if (asyncVideoEncoder.session == null) {
            MediaCodecWrapper2 mediaCodecWrapper2 = asyncVideoEncoder.getCodec();
            Arrays.copyOf(new Object[0], 0);
            Surface surface = mediaCodecWrapper2.inputSurface.getSurface();
            AsyncVideoEncoder asyncVideoEncoder2 = this.owner;
            EglCore2 eglCore2 = asyncVideoEncoder2.surface;
            // If the encoder has an EglCore2, the surface and that core go into an
            // EglSurfaceWrapper; otherwise a plain SurfaceWrapper is used.
            RequestHandle2 requestHandle2 = eglCore2 != null ? new EglSurfaceWrapper(surface, eglCore2) : new SurfaceWrapper(surface);
            asyncVideoEncoder2.session = requestHandle2;
        }
    }
}
