/*
 * Per-track sample table held as parallel arrays, one entry per sample. It finds the nearest
 * sample at or around a timestamp whose flag word has bit 1 set, searching the timestamps array
 * and stepping through the flags.
 */
package unnamed;

public final class TrackIndex {
    public final TrackFormat format;
    public final int[] flags;
    public final int offset;
    public final int sampleCount;
    public final int[] sizes;
    public final long[] timestamps;
    public final long[] timesUs;
    public final long duration;

    public TrackIndex(TrackFormat trackFormat, long[] timesUs, int[] sizes, int offset, long[] timestamps, int[] flags, long duration) {
        // The sizes, timesUs and flags arrays must each be as long as timestamps. sampleCount
        // relies on this when it takes its value from timesUs.
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(timesUs.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.format = trackFormat;
        this.timesUs = timesUs;
        this.sizes = sizes;
        this.offset = offset;
        this.timestamps = timestamps;
        this.flags = flags;
        this.duration = duration;
        this.sampleCount = timesUs.length;
        if (flags.length > 0) {
            // Sets a fixed bit on the last sample's flags in the caller's own array, which is
            // stored without copying. The caller sees this change. An empty table is left
            // untouched.
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    public final int findPreviousSyncSample(long j) {
        // Starts at the index binarySearchFloor returns and walks back to the first flagged
        // sample. For example, with timestamps [0,100,200,300], bit 1 set at indexes 0 and 2, and
        // a floor landing on 2 for 250, the result is 2.
        for (int binarySearchFloor = Util2.binarySearchFloor(this.timestamps, j, false); binarySearchFloor >= 0; binarySearchFloor--) {
            if ((this.flags[binarySearchFloor] & 1) != 0) {
                return binarySearchFloor;
            }
        }
        // No flagged sample at or before the start index.
        return -1;
    }

    public final int findNextSyncSample(long j) {
        // Walks forward from the index binarySearchCeil returns. In the same example, with a
        // ceiling of 3 for 250, index 3 is not flagged and the array ends, so the result is -1.
        for (int binarySearchCeil = Util2.binarySearchCeil(this.timestamps, j, true); binarySearchCeil < this.timestamps.length; binarySearchCeil++) {
            if ((this.flags[binarySearchCeil] & 1) != 0) {
                return binarySearchCeil;
            }
        }
        return -1;
    }
}
