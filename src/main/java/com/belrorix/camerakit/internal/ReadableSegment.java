package com.belrorix.camerakit.internal;

/** A segment of a buffer that is read from its front. */
public interface ReadableSegment {
    int size();

    /** Splits off the first {@code length} bytes as a segment of their own. */
    ReadableSegment take(int length);

    void close();
}
