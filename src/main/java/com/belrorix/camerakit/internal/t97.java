package com.belrorix.camerakit.internal;

/** Receives the format, the data and the sample metadata of one track. */
public interface t97 {
    void a(mu3 format);

    /** Takes {@code length} bytes of sample data from {@code data}. */
    void a(int length, fl6 data);

    /** Ends a sample of {@code size} bytes that ended {@code offset} bytes before the data written last. */
    void a(long timeUs, int flags, int size, int offset, Object cryptoData);
}
