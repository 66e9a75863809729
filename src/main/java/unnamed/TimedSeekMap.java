/*
 * Block i starts at i times timeScale over info.frameRateHz seconds, so block positions and times
 * both follow from the block index.
 */
package unnamed;

/**
 * Maps timestamps in microseconds to the positions of fixed-size blocks that follow {@code startOffset}.
 */
public final class TimedSeekMap implements TimeSource2 {

    public final AudioFormatHeader info;
    public final int timeScale;
    public final long startOffset;

    public final long blockCount;
    public final long durationUs;

    /** Creates a new timed seek map. */
    public TimedSeekMap(AudioFormatHeader info, int timeScale, long startOffset, long endPosition) {
        this.info = info;
        this.timeScale = timeScale;
        this.startOffset = startOffset;
        // Integer division drops a trailing partial block; for example 1000 bytes after
        // startOffset with blockSize 300 gives 3 blocks.
        this.blockCount = (endPosition - startOffset) / info.blockSize;
        this.durationUs = toTimeUs(blockCount);
    }

    /** Returns the duration in microseconds. */
    @Override
    public final long currentTime() {
        return durationUs;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final Pair3 newSession(long timeUs) {
        // Rounds down to the block containing timeUs: with frameRateHz 50 and timeScale 1, timeUs
        // 30000 gives 30000 * 50 / 1000000 = 1.
        long rawIndex = timeUs * info.frameRateHz / (timeScale * 1000000L);
        // Clamped to 0 through blockCount - 1, so seeks before the start or past the end land on
        // the first or last block.
        long blockIndex = ArrayBinarySearch.constrainValue(rawIndex, 0L, blockCount - 1L);
        long position = startOffset + info.blockSize * blockIndex;
        long seekTimeUs = toTimeUs(blockIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);

        // Continuing the example, block 1 starts at 20000 us, before 30000, so the pair holds
        // 20000 and the next block at 40000; a single point is returned when the block starts at
        // or after timeUs or is the last block.
        if (seekTimeUs >= timeUs || blockIndex == blockCount - 1L) {
            return new Pair3(seekPoint, seekPoint);
        } else {
            long nextIndex = blockIndex + 1L;
            long nextPosition = startOffset + info.blockSize * nextIndex;
            long nextTimeUs = toTimeUs(nextIndex);
            SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, nextPosition);
            return new Pair3(seekPoint, nextSeekPoint);
        }
    }

    private long toTimeUs(long position) {
        // Converts a block index to its start time in microseconds from the time scale and frame
        // rate.
        return ArrayBinarySearch.scaleLargeValue(position * timeScale, 1000000L, info.frameRateHz);
    }

}
