package com.belrorix.camerakit.internal;

/** A clock of the media position. */
public interface PlaybackClock {
    /** Sets the playback parameters. */
    void a(PlaybackParameters playbackParameters);

    PlaybackParameters c();

    /** The position in microseconds. */
    long e();
}
