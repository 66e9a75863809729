package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * One read that {@link SegmentedBuffer#readInto} runs on each segment in turn (another sense than
 * unnamed.ByteSink, a writer): the last value read, or the exception that ended the reads.
 */
public abstract class ByteSink4 {
    public int value;
    public IOException exception;

    /** Reads {@code length} bytes off the front of {@code segment}. */
    public abstract int read(ReadableSegment segment, int length) throws IOException;
}
