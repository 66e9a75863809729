package unnamed;

import android.view.Surface;

/**
 * An EGL surface drawn to off screen (OffscreenInputSurface): its size, making it current, swapping
 * and stamping its buffers. The PriorWindowSurface of the same name in the files is another thing:
 * an output with an encoder.
 */
public interface PriorWindowSurface2 {
    SurfaceSize getSize();

    void release();

    boolean swapBuffers();

    void setPresentationTime(long timeNs);

    void makeCurrent();

    void makeCurrentWithSurface();

    Surface getSurface();
}
