/*
 * Walks sample sizes from one table and chunk groupings from another in step. The constructor
 * reads both entry counts after a 12-byte header and requires the first chunk value to be 1. Each
 * advance reads the next sample size, and at a chunk boundary also reads a new description index
 * and the next boundary. advance returns false after sampleCount samples.
 */
package unnamed;

public final class SampleTableReader {

  public final ParsableByteArray chunkBuffer;
  public final ParsableByteArray sizeBuffer;
  public final boolean useLongOffsets;

  public int remainingEntries;
  public int sampleIndex;
  public int nextChunkBoundary;

  public int sampleDescriptionIndex;
  public long sampleSize;
  public final int sampleCount;

  public SampleTableReader(ParsableByteArray chunkBuffer, ParsableByteArray sizeBuffer, boolean useLongOffsets) {
    this.chunkBuffer = chunkBuffer;
    this.sizeBuffer = sizeBuffer;
    this.useLongOffsets = useLongOffsets;
    sizeBuffer.setPosition(12);
    sampleCount = sizeBuffer.readUnsignedIntToInt();
    chunkBuffer.setPosition(12);
    remainingEntries = chunkBuffer.readUnsignedIntToInt();
    LensesUtils.checkState(chunkBuffer.readInt() == 1, "first_chunk must be 1");
    // Starting at -1 makes the first advance reach sample 0, which matches the initial boundary of
    // 0 and loads the first entry.
    sampleIndex = -1;
  }

  public boolean advance() {
    sampleIndex++;
    if (sampleIndex == sampleCount) {
      return false;
    }
    sampleSize = useLongOffsets ? sizeBuffer.readUnsignedLongToLong()
            : sizeBuffer.readUnsignedInt();
    if (sampleIndex == nextChunkBoundary) {
      sampleDescriptionIndex = chunkBuffer.readUnsignedIntToInt();
      chunkBuffer.skipBytes(4);
      remainingEntries--;
      // The next entry's stored value is one-based, hence the minus one; with no entries left the
      // boundary is -1, which sampleIndex never reaches.
      nextChunkBoundary = remainingEntries > 0 ? (chunkBuffer.readUnsignedIntToInt() - 1)
              : -1;
    }
    return true;
  }
}
