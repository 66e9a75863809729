/*
 * Exposes a ByteReader as an InputStream. Its remaining byte count serves as both available() and
 * the known length, and closing the stream closes the reader.
 */
package unnamed;

import io.grpc.KnownLength;

import java.io.InputStream;

public final class BufferInputStream extends InputStream implements KnownLength {
    public final ByteReader buffer;

    public BufferInputStream(ByteReader buffer) {
        this.buffer = LensesUtils.requireNonNullWithMessage(buffer, "buffer");
    }

    @Override // java.io.InputStream
    public final int read() {
        if (buffer.remaining() == 0) {
            return -1;
        }
        // Read returns -1 only when nothing remains, so the byte has to come back unsigned in the
        // range 0 to 255.
        return buffer.readUnsignedByte();
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) {
        if (buffer.remaining() == 0) {
            return -1;
        }
        // Clamps the request to what remains, so asking for 10 bytes with 4 left reads and returns
        // 4.
        int min = Math.min(buffer.remaining(), length);
        buffer.read(bytes, offset, min);
        return min;
    }


    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.remaining();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.buffer.close();
    }
}
