/*
 * Adapts a BufferedDataSource to java.io.InputStream. Reads are served from the source's buffer,
 * which is refilled with at most 8192 bytes from the underlying source whenever it is empty. read
 * and available throw IOException once the source is closed, and close closes the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {
    public final BufferedDataSource source;

    public SourceInputStream(BufferedDataSource bufferedSource) {
        this.source = bufferedSource;
    }

    @Override
    public int read() throws IOException {
        BufferedDataSource bufferedSource = this.source;
        if (bufferedSource.closed) {
            throw new IOException("closed");
        } else if (bufferedSource.buffer.size == 0L && bufferedSource.source.read(bufferedSource.buffer, 8192L) == -1L) {
            return -1;
        } else {
            // Masking with 255 turns the signed byte into 0 to 255, so byte 0xFF returns 255
            // rather than -1, which would look like end of stream.
            return this.source.buffer.readByte() & 255;
        }
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        if (!this.source.closed) {
            ByteChecks.checkOffsetAndCount(bArr.length, i, i2);
            BufferedDataSource bufferedSource = this.source;
            if (bufferedSource.buffer.size == 0L && bufferedSource.source.read(bufferedSource.buffer, 8192L) == -1L) {
                return -1;
            }
            return this.source.buffer.read(bArr, i, i2);
        }
        throw new IOException("closed");
    }

    @Override
    public int available() throws IOException {
        BufferedDataSource bufferedSource = this.source;
        if (!bufferedSource.closed) {
            // Counts only bytes already buffered, capped at Integer.MAX_VALUE, and never reads
            // from the underlying source.
            return (int) Math.min(bufferedSource.buffer.size, Integer.MAX_VALUE);
        }
        throw new IOException("closed");
    }

    @Override
    public void close() {
        this.source.close();
    }

    @Override
    public String toString() {
        return this.source + ".inputStream()";
    }
}
