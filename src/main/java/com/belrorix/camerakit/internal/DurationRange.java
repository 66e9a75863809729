package com.belrorix.camerakit.internal;

/** A time range of a media source. */
public interface DurationRange {
    long getDurationUs();

    long getTimeUs(long positionUs);
}
