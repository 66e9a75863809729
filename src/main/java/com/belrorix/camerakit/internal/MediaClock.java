package com.belrorix.camerakit.internal;

import unnamed.qo6;

/** A clock that tells the playback position and carries the playback parameters. */
public interface MediaClock {
    long getCurrentPosition();

    void setPlaybackParameters(qo6 playbackParameters);

    qo6 getPlaybackParameters();
}
