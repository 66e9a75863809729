package com.belrorix.camerakit.internal;

import unnamed.*;

/** A media period cut off at an end position; b is the period it wraps. */
public final class ClippedMediaPeriod implements PlayableMediaPeriod {
    public final PlayableMediaPeriod b;
    public final long endUs;

    public ClippedMediaPeriod(PlayableMediaPeriod mediaPeriod, long endUs) {
        this.b = mediaPeriod;
        this.endUs = endUs;
    }

    @Override
    public long a(TrackSelection[] selections, boolean[] mayRetainStreamFlags, TrackSampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        return b.a(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }
}
