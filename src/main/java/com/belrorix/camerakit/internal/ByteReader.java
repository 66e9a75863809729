/*
 * Declares a closeable byte source with bulk and unsigned single-byte reads, a read count and a
 * settable limit.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public interface ByteReader extends Closeable {
    void readFully(byte[] buffer, int offset, int length);

    int getBytesRead();

    ByteReader setLimit(int limit);

    @Override
    void close();

    int readUnsignedByte();
}
