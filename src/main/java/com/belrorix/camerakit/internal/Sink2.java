/*
 * Declares a byte sink that writes a count of bytes from a ByteBufferChunk, flushes, exposes its
 * timeout, and closes without a checked IOException.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink2 extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush() throws StreamResetException;

    SinkTimeout timeout();

    void write(ByteBufferChunk source, long byteCount);
}
