/*
 * TimestampSeeker configured from a FileHandle's sample numbering, duration, total samples and
 * frame size bounds, with a SyncSeeker built for the same handle and uid.
 */
package unnamed;

public final class SeekableExtractor extends TimestampSeeker {

    public SeekableExtractor(FileHandle fileHandle, int uid, long startTimeUs, long endTimeUs) {
        super(
                fileHandle::getSampleNumber,
                new SyncSeeker(fileHandle, uid),
                fileHandle.getDurationUs(),
                fileHandle.totalSamples,
                startTimeUs,
                endTimeUs,
                frameBytes(fileHandle),
                Math.max(6, fileHandle.minFrameSize));
    }

    private static long frameBytes(FileHandle fileHandle) {
        // Frame size estimate from the known frame size bounds, or from the block size otherwise
        if (fileHandle.maxFrameSize > 0) {
            // Widened to long before adding; min 14 and max 4000, for example, give 4014 / 2 + 1 =
            // 2008.
            return ((long) fileHandle.maxFrameSize + fileHandle.minFrameSize) / 2L + 1L;
        }
        int blockSize = fileHandle.maxBlockSize;
        // The block size is used only when min and max agree and are positive, otherwise 4096;
        // 4096 samples, 2 channels and 16 bits give 4096 * 2 * 16 / 8 + 64 = 16448.
        long samples = blockSize == fileHandle.minBlockSize && blockSize > 0 ? blockSize : 4096L;
        return samples * fileHandle.channels * fileHandle.bitsPerSample / 8L + 64L;
    }
}
