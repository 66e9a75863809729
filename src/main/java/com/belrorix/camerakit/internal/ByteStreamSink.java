/*
 * Declares a stream sink that can be configured, written from an InputStream, prioritized, flushed
 * and closed.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public interface ByteStreamSink {
    ByteStreamSink withOptions(StreamSink options);

    void write(InputStream input);

    void setPriority(int priority);

    void close();

    void flush();

    boolean isClosed();
}
