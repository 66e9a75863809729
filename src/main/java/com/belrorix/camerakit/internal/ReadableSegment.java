package com.belrorix.camerakit.internal;

/** A segment of a buffer that is read from its front. */
public interface ReadableSegment {
    int size();

    int readUnsignedByte();

    /** Reads {@code length} bytes into {@code bytes} from {@code offset}. */
    void write(byte[] bytes, int offset, int length);

    /** Splits off the first {@code length} bytes as a segment of their own. */
    ReadableSegment take(int length);

    void close();
}
