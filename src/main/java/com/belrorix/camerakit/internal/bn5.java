package com.belrorix.camerakit.internal;

/** A clock of the media position. */
public interface bn5 {
    /** Sets the playback parameters. */
    void a(qo6 playbackParameters);

    qo6 c();

    /** The position in microseconds. */
    long e();
}
