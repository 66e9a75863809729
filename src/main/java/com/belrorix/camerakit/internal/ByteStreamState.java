/*
 * Mutable state for one byte stream, linking an upstream ChunkSink to a downstream
 * TimeOffsetAdjuster. It holds a BitReader over a new 64-byte array, header, closed and finished
 * flags, and a running byte count.
 */
package com.belrorix.camerakit.internal;

public final class ByteStreamState {
    public final ChunkSink upstream;
    public final TimeOffsetAdjuster downstream;
    public final BitReader buffer;
    public boolean headerSent = false;
    public boolean closed = false;
    public boolean finished = false;
    public long bytesWritten;

    public ByteStreamState(ChunkSink upstream, TimeOffsetAdjuster downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
        this.buffer = new BitReader(new byte[64]);
    }
}
