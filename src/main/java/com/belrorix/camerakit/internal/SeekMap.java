package com.belrorix.camerakit.internal;

/** Finds the positions to read from when seeking in a stream. */
public interface SeekMap {
    /** Reads from {@code input} and returns the position to read next, or -1 when done. */
    long read(MediaInput input) throws java.io.IOException;

    SeekInfo createSeekInfo();

    void startSeek(long position);
}
