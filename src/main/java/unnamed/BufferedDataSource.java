/*
 * Pairs a Source with an in-memory Buffer of bytes read but not yet taken; close shuts the source
 * once and discards the buffered bytes.
 */
package unnamed;

import java.io.IOException;

/** A source that is read through its buffer. */
public final class BufferedDataSource {
    public final Buffer buffer = new Buffer();
    public final Source source;
    public boolean closed;

    public BufferedDataSource(Source source) {
        this.source = source;
    }

    public void close() {
        // The closed flag makes every close after the first do nothing.
        if (!closed) {
            closed = true;
            source.close();
            buffer.size = 0;
        }
    }

    /** Bytes from somewhere, read into a buffer. */
    public interface Source {
        /** Reads up to byteCount bytes into sink; -1 at the end. */
        long read(Buffer sink, long byteCount) throws IOException;

        void close();
    }

    /** Bytes read but not yet taken. */
    public static final class Buffer {
        private byte[] data = new byte[0];
        private int start;
        public long size;

        public void write(byte[] bytes, int offset, int count) {
            // Each write allocates a new array with the unread bytes followed by the new ones, so
            // start resets to 0 and bytes already taken are dropped.
            byte[] grown = new byte[(int) size + count];
            System.arraycopy(data, start, grown, 0, (int) size);
            System.arraycopy(bytes, offset, grown, (int) size, count);
            data = grown;
            start = 0;
            size += count;
        }

        public byte readByte() {
            // An empty buffer throws here, while read reports it as -1.
            if (size == 0) {
                throw new IllegalStateException("size == 0");
            }
            size--;
            return data[start++];
        }

        /**
         * Copies at most size bytes and returns that count; with 3 bytes buffered and count 5 it
         * copies 3.
         */
        public int read(byte[] target, int offset, int count) {
            if (size == 0) {
                return -1;
            }
            int n = (int) Math.min(count, size);
            System.arraycopy(data, start, target, offset, n);
            start += n;
            size -= n;
            return n;
        }
    }
}
