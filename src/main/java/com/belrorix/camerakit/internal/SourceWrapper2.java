/*
 * Stream source that tracks end of stream over AbstractStreamSource reads. Once the underlying
 * read returns -1, it marks itself exhausted, calls closeWithError(null, true) and returns -1 for
 * every later read without reading again. close() calls closeWithError(null, false) only when the
 * stream was never drained. The inherited closed flag makes repeat calls to close() return at
 * once.
 */
package com.belrorix.camerakit.internal;

/**
 * Source that remembers when the underlying stream is exhausted.
 */
public final class SourceWrapper2 extends AbstractStreamSource {
    public boolean exhausted;

    public SourceWrapper2(StreamExchange exchange) {
        super(exchange, 0);
    }

    @Override public long read(ByteBufferChunk sink, long byteCount) {
        // Argument check comes first, so read(sink, -1) on a closed source throws
        // IllegalArgumentException, not IllegalStateException.
        if (byteCount < 0) throw new IllegalArgumentException(StringConcat.concat("byteCount < 0: ", byteCount));
        if (closed) throw new IllegalStateException("closed");
        // Once exhausted, calls return -1 without reaching the underlying read.
        if (this.exhausted) {
            return -1;
        }

        long bytesRead = super.read(sink, byteCount);

        if (bytesRead == -1) {
            this.exhausted = true;
            // Runs only on the first -1, because later reads return at the exhausted check above.
            closeWithError(null, true);
            return -1;
        }

        return bytesRead;
    }

    @Override public void close() {
        // Repeat calls return at once, so closeWithError runs at most once from this method.
        if (closed) {
            return;
        }

        // The false flag marks a close before end of stream, in contrast to the true passed when
        // exhaustion is reached.
        if (!exhausted) {
            closeWithError(null, false);
        }
        closed = true;
    }
}
