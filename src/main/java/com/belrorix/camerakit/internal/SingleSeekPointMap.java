/*
 * Track source that cannot seek, reports a fixed duration and returns the same seek point for
 * every requested time.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public class SingleSeekPointMap implements TrackSource {

    public final long durationUs;
    public final TypedPair seekMap;

    public SingleSeekPointMap() {
        // Sentinel value used when no duration is given.
        this(-9223372036854775807L, 0L);
    }

    public SingleSeekPointMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        // A start position of 0 reuses SeekPosition.START; any other value builds SeekPosition(0,
        // startPosition).
        seekMap = new TypedPair(startPosition == 0 ? SeekPosition.START :
                new SeekPosition(0, startPosition));
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final TypedPair getSeekPoints(long timeUs) {
        // timeUs is ignored.
        return seekMap;
    }

}
