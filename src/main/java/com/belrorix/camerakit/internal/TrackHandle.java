package com.belrorix.camerakit.internal;

/**
 * A media track; active while it is in use.
 */
public interface TrackHandle {
    boolean isActive();
}
