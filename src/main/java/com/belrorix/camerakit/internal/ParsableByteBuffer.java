package com.belrorix.camerakit.internal;

/** A byte array that a header is written into. */
public final class ParsableByteBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Makes room for {@code limit} bytes, which become the readable bytes from position 0. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }
}
