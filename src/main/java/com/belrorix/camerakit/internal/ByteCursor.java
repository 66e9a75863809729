package com.belrorix.camerakit.internal;

/** Reads one unsigned byte off the front of a segment. */
public final class ByteCursor extends ByteSink4 {
    @Override
    public final int read(ReadableSegment segment, int length) {
        return segment.readUnsignedByte();
    }
}
