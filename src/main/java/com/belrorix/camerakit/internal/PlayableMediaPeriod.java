package com.belrorix.camerakit.internal;

import unnamed.*;

/** A period of media that the player prepares and reads. */
public interface PlayableMediaPeriod {
    /**
     * Selects the tracks of the period and returns the position playback starts at. Streams of
     * selections kept stay when {@code mayRetainStreamFlags} allows; new streams are written to
     * {@code streams} and flagged in {@code streamResetFlags}.
     */
    long a(TrackSelection[] selections, boolean[] mayRetainStreamFlags, TrackSampleStream[] streams, boolean[] streamResetFlags, long positionUs);
}
