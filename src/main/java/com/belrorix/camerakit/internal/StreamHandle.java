package com.belrorix.camerakit.internal;

/**
 * A media stream; active while it is in use.
 */
public interface StreamHandle {
    boolean isActive();
}
