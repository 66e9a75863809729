package com.belrorix.camerakit.internal;

import unnamed.*;

/** A period of media that the player prepares and reads. */
public interface cp5 {
    /**
     * Selects the tracks of the period and returns the position playback starts at. Streams of
     * selections kept stay when {@code mayRetainStreamFlags} allows; new streams are written to
     * {@code streams} and flagged in {@code streamResetFlags}.
     */
    long a(sa8[] selections, boolean[] mayRetainStreamFlags, u97[] streams, boolean[] streamResetFlags, long positionUs);
}
