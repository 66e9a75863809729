/*
 * Wraps the source of an HttpStreamCodec as a readable source that counts the bytes read and shuts
 * the stream down on an I/O failure. read forwards to stream.source and adds each positive result
 * to bytesRead. On an IOException it calls closeWithError and then rethrows the same exception.
 * closeWithError acts only when the codec state is 5: it detaches and clears the timeout, moves
 * the state to 6 and reports to the allocation.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public abstract class AbstractStreamSource implements ReadableSource {
    public final HttpStreamCodec stream;
    public final DelegatingTimeout timeout;
    public long bytesRead;
    public boolean closed;

    public AbstractStreamSource(HttpStreamCodec stream) {
        this.stream = stream;
        // The codec source's timeout is wrapped rather than used directly so that closeWithError
        // can later swap its delegate out for NONE.
        this.timeout = new DelegatingTimeout(stream.source.timeout());
        this.bytesRead = 0;
    }

    public AbstractStreamSource(HttpStreamCodec stream, int unused) {
        this(stream);
    }

    @Override
    public long read(ByteBufferChunk sink, long byteCount) {
        try {
            long read = this.stream.source.read(sink, byteCount);
            // A result of 0 or -1 (end of stream) leaves bytesRead unchanged.
            if (read > 0) {
                this.bytesRead += read;
            }
            return read;
        } catch (Exception e) {
            if (e instanceof IOException) {
                closeWithError((IOException) e, false);
            }
            // sneakyThrow always throws, so this throw is never reached with a value. It rethrows
            // the original exception, checked or not, without wrapping it.
            throw AbstractStreamSource.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return this.timeout;
    }

    public final void closeWithError(IOException e, boolean reuse) {
        int state = this.stream.state;
        // State 6 is what this method itself sets, so a repeated call does nothing.
        if (state == 6) {

        } else if (state != 5) {
            throw new IllegalStateException(StringBuilders.newBuilder("state: ").append(this.stream.state).toString());
        } else {
            DelegatingTimeout timeout = this.timeout;
            StreamTimeout timeout2 = timeout.delegate;
            // The delegate is replaced before the old one is cleared, so timeout() afterwards
            // exposes NONE.
            timeout.delegate = StreamTimeout.NONE;
            timeout2.clearDeadline();
            timeout2.clearTimeout();
            HttpStreamCodec stream = this.stream;
            stream.state = 6;
            ConnectionAllocation allocation = stream.allocation;
            if (allocation != null) {
                // The flag is inverted: read passes reuse=false, so streamFinished receives true.
                allocation.streamFinished(!reuse, stream, e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
