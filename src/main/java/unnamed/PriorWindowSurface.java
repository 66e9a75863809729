package unnamed;

import android.view.Surface;

/**
 * A window surface frames are drawn to: its Surface, presentation times, its encoder, start and stop.
 */
public interface PriorWindowSurface {
    Surface getSurface();

    void setPresentationTime(long timeNs);

    boolean isValid();

    SurfaceEncoder getEncoder();

    void start();

    void stop();

    void release();
}
