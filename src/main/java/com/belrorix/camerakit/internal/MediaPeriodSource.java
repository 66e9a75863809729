package com.belrorix.camerakit.internal;

import unnamed.*;

/** A source of media: it makes and releases the periods of the media. */
public interface MediaPeriodSource {
    PlayableMediaPeriod a(MediaPeriodKey id, MediaBufferAllocator allocator, long startPositionUs);

    void a(PlayableMediaPeriod mediaPeriod);
}
