/*
 * Seek logic for a table of sample numbers and offsets. newSession finds the table entry for the
 * requested time and returns it paired with the following entry. Each entry becomes a seek point
 * whose time is converted to microseconds with the sample rate and whose position is made absolute
 * by adding dataOffset.
 */
package unnamed;

/** Seek map backed by a table of sample numbers and byte offsets. */
public final class ChunkIndexSeekMap2
implements TimeSource2 {
    public final FileHandle chunkIndex;
    public final long dataOffset;

    public ChunkIndexSeekMap2(FileHandle fileHandle, long dataOffset) {
        this.chunkIndex = fileHandle;
        this.dataOffset = dataOffset;
    }

    private SeekPoint seekPointAt(long sampleNumber, long offset) {
        // Example: sample 88200 at 44100 Hz gives 2,000,000 µs.
        long timeUs = sampleNumber * 1000000L / this.chunkIndex.sampleRate;
        long position = this.dataOffset + offset;
        return new SeekPoint(timeUs, position);
    }

    @Override
    public final long currentTime() {
        return this.chunkIndex.getDurationUs();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final Pair3 newSession(long timeUs) {
        LensesUtils.requireNonNullOrThrow(this.chunkIndex.seekTable);
        SeekTable seekTable = this.chunkIndex.seekTable;
        long[] sampleNumbers = seekTable.sampleNumbers;
        long[] offsets = seekTable.offsets;
        long targetSample = this.chunkIndex.getSampleNumber(timeUs);
        int index = ArrayBinarySearch.binarySearchFloor(sampleNumbers, targetSample, false);
        // Index -1 maps to sample 0 at offset 0, which is position dataOffset.
        long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
        long offset = index == -1 ? 0L : offsets[index];
        SeekPoint seekPoint = this.seekPointAt(sampleNumber, offset);
        // Both points are the same when the time is hit exactly or the last entry was chosen,
        // since there is then no later entry to pair with.
        boolean hasNext = seekPoint.timeUs != timeUs && index != sampleNumbers.length - 1;
        if (hasNext) {
            int nextIndex = index + 1;
            SeekPoint seekPoint2 = this.seekPointAt(sampleNumbers[nextIndex], offsets[nextIndex]);
            return new Pair3(seekPoint, seekPoint2);
        }
        return new Pair3(seekPoint, seekPoint);
    }
}
