/*
 * Reads an HTTP chunked transfer-encoded body from the codec's source. Each read either continues
 * the current chunk, capped by bytesRemaining, or first parses the next hexadecimal size line with
 * its optional ';' extensions. A zero size marks the last chunk: the trailer headers are read and
 * the stream closes normally. close tries to drain unread data within 100 ms and closes with an
 * error if it can't.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class ChunkedSource extends AbstractStreamSource {

    public final HttpStreamCodec codec;

    public final RequestUrl url;
    /**
     * -1 before the first size line, 0 once a chunk's data is consumed, otherwise the bytes left
     * in the current chunk.
     */
    public long bytesRemaining;
    /**
     * Turns false after the zero-size last chunk, after which read returns -1.
     */
    public boolean hasMore;

    public ChunkedSource(HttpStreamCodec codec, RequestUrl url) {
        super(codec, 0);
        this.codec = codec;
        this.url = url;
        this.bytesRemaining = -1L;
        this.hasMore = true;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.hasMore) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            try {
                // Reads and discards the rest of the body within 100 ms; a timeout or an I/O error
                // closes the stream as failed.
                if (!SourceUtil.discard(this, 100, timeUnit)) {
                    closeWithError(null, false);
                }
            } catch (IOException unused) {
                closeWithError(null, false);
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(ByteBufferChunk byteBufferChunk, long j) {
        try {
            if (j < 0) {
                throw new IllegalArgumentException(StringUtil.concatWithLong("byteCount < 0: ", j));
            }
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            if (!this.hasMore) {
                return -1L;
            }
            long j2 = this.bytesRemaining;
            // Both 0 and -1 require a new size line. Only 0 has the line ending of the previous
            // chunk's data still to skip.
            if (j2 == 0 || j2 == -1) {
                if (j2 != -1) {
                    this.codec.source.readLine();
                }
                try {
                    this.bytesRemaining = this.codec.source.readHexLong();
                    String extensions = this.codec.source.readLine().trim();
                    // For example "1a;name=x" gives 26 bytes with extensions ";name=x"; a negative
                    // size or trailing text not starting with ';' is a protocol error.
                    if (this.bytesRemaining < 0 || (!extensions.isEmpty() && !extensions.startsWith(";"))) {
                        throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + '\"');
                    }
                } catch (NumberFormatException e2) {
                    throw new ProtocolException(e2.getMessage());
                }
                // The zero-size chunk is last, so trailer headers follow and the body is complete.
                if (this.bytesRemaining == 0) {
                    this.hasMore = false;
                    CookieSink cookieSink = this.codec.client.cookieJar;
                    RequestUrl requestUrl = this.url;
                    HeaderList headers = this.codec.readHeaders();
                    int marker = HeaderConstants.marker;
                    if (cookieSink != NoCookies.INSTANCE && !CookieParser.parseAll(requestUrl, headers).isEmpty()) {
                        // trailer cookies are parsed but not stored
                    }
                    closeWithError(null, true);
                }
                if (!this.hasMore) {
                    return -1L;
                }
            }
            // Never reads past the current chunk: asking for 8192 bytes with 100 remaining reads
            // at most 100.
            long read = super.read(byteBufferChunk, Math.min(j, this.bytesRemaining));
            if (read != -1) {
                this.bytesRemaining -= read;
                return read;
            }
            // The source ended inside a chunk, so the body is truncated.
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            closeWithError(protocolException, false);
            throw protocolException;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable unchanged through generic erasure, so checked exceptions such as
     * ProtocolException leave read without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
