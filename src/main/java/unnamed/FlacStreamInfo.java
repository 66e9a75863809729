package unnamed;

/** The stream info of a FLAC stream: its sample rate, channels, sample size and block size. */
public final class FlacStreamInfo {
    public final int sampleRate;
    public final int sampleRateKey;
    public final int channels;
    public final int bitsPerSample;
    public final int maxBlockSize;

    public FlacStreamInfo(int sampleRate, int sampleRateKey, int channels, int bitsPerSample, int maxBlockSize) {
        this.sampleRate = sampleRate;
        this.sampleRateKey = sampleRateKey;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.maxBlockSize = maxBlockSize;
    }
}
