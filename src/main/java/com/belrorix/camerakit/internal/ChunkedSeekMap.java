/*
 * Seek map for data stored as fixed-size blocks, each holding blockCount samples at the format's
 * sample rate; it converts between block index, time in microseconds and byte offset.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ChunkedSeekMap implements TrackSource {
    public final WavFormat mapping;
    public final int blockCount;
    public final long firstBlockOffset;
    public final long blockSeekCount;
    public final long durationUs;

    public ChunkedSeekMap(WavFormat mapping, int blockCount, long firstBlockOffset, long dataEndPosition) {
        this.mapping = mapping;
        this.blockCount = blockCount;
        this.firstBlockOffset = firstBlockOffset;
        // Counts whole blocks between the first block and the data end, and the integer division
        // drops a trailing partial block: offsets 44 and 4140 with blockSize 1024 give 4.
        this.blockSeekCount = (dataEndPosition - firstBlockOffset) / mapping.blockSize;
        this.durationUs = blockTimeUs(this.blockSeekCount);
    }

    public final long blockTimeUs(long blockIndex) {
        // Start time of a block: block 2 with 512 samples per block at 8000 Hz is 1024 samples,
        // which is 128000 us.
        return SearchUtil.scaleValue(blockIndex * ((long) this.blockCount), 1000000L, (long) this.mapping.sampleRate);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final TypedPair getSeekPoints(long timeUs) {
        // Floor of the block holding timeUs: 8000 * 128000 / (512 * 1000000) = 2.
        long blockIndex = ((long) this.mapping.sampleRate) * timeUs / (((long) this.blockCount) * 1000000L);
        int sdkInt = SearchUtil.SDK_INT;
        // Clamps to the last whole block so that times past the end or below zero still map to a
        // real offset; with zero blocks the upper bound is -1, and max then yields 0.
        long clampedIndex = Math.max(0L, Math.min(blockIndex, this.blockSeekCount - 1));
        long seekTimeUs = blockTimeUs(clampedIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, (clampedIndex * ((long) this.mapping.blockSize)) + this.firstBlockOffset);
        // An exact hit, or having no later block, returns one point twice; otherwise the pair
        // brackets timeUs with the next block.
        if (seekTimeUs >= timeUs || clampedIndex == this.blockSeekCount - 1) {
            return new TypedPair(seekPoint, seekPoint);
        }
        long nextIndex = clampedIndex + 1;
        return new TypedPair(seekPoint, new SeekPoint(blockTimeUs(nextIndex), (((long) this.mapping.blockSize) * nextIndex) + this.firstBlockOffset));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
