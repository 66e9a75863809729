package com.belrorix.camerakit.internal;

/** Controls playback: told when the player is ready. */
public interface PlaybackReadyCallback {
    /** The player is ready to play. */
    void b();
}
