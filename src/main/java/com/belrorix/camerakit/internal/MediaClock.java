package com.belrorix.camerakit.internal;

/** A clock that tells the playback position and carries the playback parameters. */
public interface MediaClock {
    long getCurrentPosition();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();
}
