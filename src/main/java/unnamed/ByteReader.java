/*
 * Closeable byte source offering bulk reads, unsigned single-byte reads, remaining() and withLimit
 * readers.
 */
package unnamed;

import java.io.Closeable;

public interface ByteReader extends Closeable {
    @Override
    void close();

    void read(byte[] buffer, int offset, int length);

    int readUnsignedByte();

    int remaining();

    ByteReader withLimit(int limit);
}
