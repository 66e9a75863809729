package com.belrorix.camerakit.internal;

import android.view.Surface;

/**
 * A surface that frames are rendered to, framed by begin/end with a timestamp each.
 */
public interface OutputSurface {
    SurfaceInfo getInfo();

    void setTimestamp(long timestamp);

    void begin();

    boolean isActive();

    void end();

    Surface getSurface();

    void release();
}
