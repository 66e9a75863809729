package com.belrorix.camerakit.internal;

/**
 * The format of PCM audio: sample rate, channel count and encoding. {@link #NOT_SET} stands for
 * no format.
 */
public final class PcmAudioFormat {
    public static final PcmAudioFormat NOT_SET = new PcmAudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public PcmAudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + ']';
    }
}
