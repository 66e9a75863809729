/*
 * Writes a body in HTTP/1.1 chunked transfer encoding onto the exchange's sink, with each write
 * becoming one chunk. Close appends the zero-length terminator once, detaches the forwarding
 * timeout and updates the exchange's state field.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final Http1Exchange connection;
    public final ForwardingTimeout buffer;

    public ChunkedSink(Http1Exchange connection) {
        this.connection = connection;
        this.buffer = new ForwardingTimeout(this.connection.sink.timeout());
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // A zero-size chunk would end the body early, so empty writes emit nothing.
        if (byteCount == 0L) {
            return;
        }
        // The chunk header is the size in hex: for 26 bytes this writes "1a", then CRLF, then the
        // data, then a closing CRLF.
        this.connection.sink.writeHexadecimalUnsignedLong(byteCount);
        this.connection.sink.writeUtf8("\r\n");
        this.connection.sink.write(source, byteCount);
        this.connection.sink.writeUtf8("\r\n");
    }

    @Override
    public synchronized void close() throws IOException {
        if (!this.closed) {
            this.closed = true;
            this.connection.sink.writeUtf8("0\r\n\r\n");
            Http1Exchange.detachTimeout(this.buffer);
            this.connection.state = 3;
        }
    }

    @Override
    public Timeout timeout() {
        return this.buffer;
    }

    @Override
    public synchronized void flush() throws IOException {
        if (!this.closed) {
            this.connection.sink.flush();
        }
    }
}
