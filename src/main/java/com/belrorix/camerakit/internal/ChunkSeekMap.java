/*
 * Maps playback times to byte offsets using two parallel tables, where entry i of offsets belongs
 * to entry i of timesUs. Each lookup searches timesUs and reads offsets at the same index, and the
 * map always reports itself seekable.
 */
package com.belrorix.camerakit.internal;

public final class ChunkSeekMap implements PositionSeeker {
    public final long[] offsets;
    public final long[] timesUs;
    public final long startOffset;
    public final long durationUs;

    public ChunkSeekMap(long[] offsets, long[] timesUs, long startOffset, long durationUs) {
        this.offsets = offsets;
        this.timesUs = timesUs;
        this.startOffset = startOffset;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
    
    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getOffsetForTime(long timeUs) {
        // The index found in timesUs is used directly in offsets, so both arrays must be the same
        // length and ordered by time.
        int seekPointIndex = SearchUtil.binarySearchFloor(timesUs, timeUs, true);
        return offsets[seekPointIndex];
    }

    @Override
    public final long getStartOffset() {
        return startOffset;
    }

    @Override
    public final TypedPair getSeekPoints(long timeUs) {
        int tableIndex = SearchUtil.binarySearchFloor(timesUs, timeUs, true);
        SeekEntry firstSeekPoint = new SeekEntry(offsets[tableIndex], timesUs[tableIndex]);
        // One point is returned twice when the found time is already at or past the target, or
        // when no later entry exists. Otherwise the next entry brackets the target: with times
        // {0,1000,2000}, a target of 1500 and index 1, the pair is the points at 1000 and 2000.
        if (timesUs[tableIndex] >= timeUs || tableIndex == offsets.length - 1) {
            return new TypedPair(firstSeekPoint, firstSeekPoint);
        } else {
            SeekEntry secondSeekPoint = new SeekEntry(offsets[tableIndex + 1], timesUs[tableIndex + 1]);
            return new TypedPair(firstSeekPoint, secondSeekPoint);
        }
    }

}
