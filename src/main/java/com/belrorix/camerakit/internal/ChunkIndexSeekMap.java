/*
 * Supports seeking in media split into chunks, using four parallel arrays. Entry i of these arrays
 * gives chunk i's byte size, byte offset, duration and start time in microseconds. The constructor
 * computes the total duration once, and getSeekPoints maps a requested time to one or two chunk
 * boundaries where a reader can jump.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import unnamed.*;

public final class ChunkIndexSeekMap implements TrackSource {

    /**
     * All four arrays are indexed by chunk. length is taken from sizes, so the other arrays must
     * be at least that long.
     */
    public final long[] durationsUs;

    public final int length;

    public final int[] sizes;

    public final long[] offsets;

    public final long[] timesUs;
    public final long totalDurationUs;

    public ChunkIndexSeekMap(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            int last = length - 1;
            // Example: start times [0, 1000, 2000] and durations [1000, 1000, 1500] give 2000 +
            // 1500 = 3500 microseconds.
            this.totalDurationUs = durationsUs[last] + timesUs[last];
        } else {
            // With no chunks, the total duration is zero.
            this.totalDurationUs = 0L;
        }
    }

    @Override // com.belrorix.camerakit.internal.TrackSource
    public final boolean isSeekable() {
        return true;
    }

    @Override // com.belrorix.camerakit.internal.TrackSource
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    @Override // com.belrorix.camerakit.internal.TrackSource
    public final TypedPair getSeekPoints(long timeUs) {
        // A floor search over chunk start times picks the chunk to seek into.
        int index = SearchUtil.binarySearchFloor(this.timesUs, timeUs, true);
        long pointTimeUs = this.timesUs[index];
        SeekPoint seekPoint = new SeekPoint(pointTimeUs, this.offsets[index]);
        // Example: with times [0, 1000, 2000], a request for 1500 that lands on index 1 returns
        // (1000, offsets[1]) and (2000, offsets[2]). An exact match or the last chunk returns the
        // same point twice.
        if (pointTimeUs < timeUs && index != this.length - 1) {
            int next = index + 1;
            return new TypedPair(seekPoint, new SeekPoint(this.timesUs[next], this.offsets[next]));
        }
        return new TypedPair(seekPoint, seekPoint);
    }

    @Override
    public final String toString() {
        int count = this.length;
        String sizesText = Arrays.toString(this.sizes);
        String offsetsText = Arrays.toString(this.offsets);
        String timesText = Arrays.toString(this.timesUs);
        String durationsText = Arrays.toString(this.durationsUs);
        StringBuilder sb = new StringBuilder();
        sb.append("ChunkIndex(length=");
        sb.append(count);
        sb.append(", sizes=");
        sb.append(sizesText);
        sb.append(", offsets=");
        sb.append(offsetsText);
        sb.append(", timeUs=");
        sb.append(timesText);
        sb.append(", durationsUs=");
        sb.append(durationsText);
        sb.append(")");
        return sb.toString();
    }
}
