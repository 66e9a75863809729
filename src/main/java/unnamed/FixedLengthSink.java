/*
 * Writes a body of a declared length to an Http1Exchange's sink and counts down bytesRemaining on
 * each write. Writing more than the count fails with ProtocolException, and so does closing before
 * the count reaches zero. A close with nothing remaining detaches the forwarding timeout, which
 * wraps the underlying sink's timeout, and sets the exchange state.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.net.ProtocolException;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class FixedLengthSink implements Sink {
    public boolean closed;
    public final Http1Exchange stream;
    public final ForwardingTimeout timeout;
    public long bytesRemaining;

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            HttpUtil.checkSize(source.size(), byteCount);
            // With 10 bytes remaining, a write of 4 leaves 6, and a following write of 7 is
            // rejected before any byte reaches the sink.
            if (byteCount > this.bytesRemaining) {
                throw new ProtocolException(StringBuilders.newBuilder("expected ").append(this.bytesRemaining).append(" bytes but received ").append(byteCount).toString());
            }
            this.stream.sink.write(source, byteCount);
            this.bytesRemaining -= byteCount;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public FixedLengthSink(Http1Exchange streamCodec, long j) {
        this.stream = streamCodec;
        this.timeout = new ForwardingTimeout(streamCodec.sink.timeout());
        this.bytesRemaining = j;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() throws IOException {
        // Flushing after close does nothing instead of raising an error.
        if (this.closed) {
            return;
        }
        this.stream.sink.flush();
    }

    @Override
    public final void close() {
        try {
            if (!this.closed) {
                // The flag is set before the length check, so after a failed close a second close
                // returns quietly.
                this.closed = true;
                if (this.bytesRemaining <= 0) {
                    Http1Exchange.detachTimeout(this.timeout);
                    this.stream.state = 3;
                } else {
                    throw new ProtocolException("unexpected end of stream");
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
