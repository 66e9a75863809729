package com.belrorix.camerakit.internal;

/** Receives the format, the data and the sample metadata of one track. */
public interface TrackSampleOutput {
    void a(Format format);

    /** Takes {@code length} bytes of sample data from {@code data}. */
    void a(int length, ParsableByteData data);

    /** Ends a sample of {@code size} bytes that ended {@code offset} bytes before the data written last. */
    void a(long timeUs, int flags, int size, int offset, Object cryptoData);
}
