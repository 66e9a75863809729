package unnamed;

/**
 * The stream info of a FLAC stream: the smallest (a) and largest (b) block size in samples, the
 * largest frame size in bytes (c) and the total number of samples (j, 0 when unknown).
 */
public final class uj {
    public final int a;
    public final int b;
    public final int c;
    public final long j;

    public uj(int minBlockSizeSamples, int maxBlockSizeSamples, int maxFrameSize, long totalSamples) {
        this.a = minBlockSizeSamples;
        this.b = maxBlockSizeSamples;
        this.c = maxFrameSize;
        this.j = totalSamples;
    }
}
