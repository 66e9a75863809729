/*
 * Adapts an InputStream to a segment-based byte source. Each read checks the timeout, then copies
 * at most what fits into the sink's writable tail segment and reports -1 at end of stream. close
 * closes the wrapped stream.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;
import unnamed.*;

public final class InputStreamSource implements ByteSource {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(ByteBufferChunk sink, long byteCount) {
        try {
            Preconditions3.checkNotNullParameter(sink, "sink");
            if (!(byteCount >= 0)) {
                throw new IllegalArgumentException(StringUtil.concatWithLong("byteCount < 0: ", byteCount).toString());
            } else if (byteCount == 0L) {
                return 0L;
            } else {
                try {
                    timeout.throwIfReached();
                    Segment tail = sink.writableSegment(1);
                    // Caps the copy at the free room in the 8192-byte segment; for example, a tail
                    // with limit 8000 and a request of 1000 copies at most 192 bytes.
                    int maxToCopy = (int)Math.min(byteCount, 8192 - tail.limit);
                    int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
                    if (bytesRead == -1) {
                        // An empty tail segment taken for this read is unlinked and recycled, so
                        // the sink is not left holding an empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }
                        return -1L;
                    } else {
                        tail.limit += bytesRead;
                        sink.size += bytesRead;
                        return (long)bytesRead;
                    }
                } catch (AssertionError e) {
                    // Assertion errors that AssertionUtil deems ignorable become IOException; all
                    // others propagate unchanged.
                    if (AssertionUtil.isIgnorable(e)) {
                        throw new IOException(e);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("source(").append(this.input).append(')').toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
