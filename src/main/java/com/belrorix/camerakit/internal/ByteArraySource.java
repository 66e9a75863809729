package com.belrorix.camerakit.internal;

/** Reads the front bytes of each segment into {@link #bytes}, from {@link #offset} on. */
public final class ByteArraySource extends ByteSink4 {
    public int offset;
    public final byte[] bytes;

    public ByteArraySource(int offset, byte[] bytes) {
        this.offset = offset;
        this.bytes = bytes;
    }

    @Override
    public final int read(ReadableSegment segment, int length) {
        segment.write(this.bytes, this.offset, length);
        this.offset += length;
        return 0;
    }
}
