package com.belrorix.camerakit.internal;

/** A source of bytes that reads into a buffer, within its timeout. */
public interface ReadableSource {
    long read(ByteBufferChunk sink, long byteCount);

    StreamTimeout timeout();
}
