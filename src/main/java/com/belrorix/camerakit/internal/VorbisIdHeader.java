/*
 * Immutable record of the fields of a Vorbis identification header; the data array is stored as
 * passed, without copying.
 */
package com.belrorix.camerakit.internal;

/** The identification header of a Vorbis stream, as {@link VorbisUtil} reads it. */
public final class VorbisIdHeader {
    public final int channels;
    /**
     * Held as a long because Vorbis stores the sample rate as an unsigned 32-bit value.
     */
    public final long sampleRate;
    public final int bitrateNominal;
    public final int blockSize0;
    public final int blockSize1;
    public final byte[] data;

    public VorbisIdHeader(int channels, long sampleRate, int bitrateNominal, int blockSize0, int blockSize1, byte[] data) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bitrateNominal = bitrateNominal;
        this.blockSize0 = blockSize0;
        this.blockSize1 = blockSize1;
        this.data = data;
    }
}
