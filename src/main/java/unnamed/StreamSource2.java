/*
 * Base source for an HTTP/1 body that reads from the connection's source and counts the bytes
 * delivered. An IOException during a read ends the exchange through finish(false, e) and is then
 * rethrown. finish ends the exchange once: it acts only in connection state 5, moves the state to
 * 6 and reports the outcome to the stream allocation.
 */
package unnamed;

import java.io.IOException;

public abstract class StreamSource2 implements BufferSource {
    public final Http1Connection connection;
    public boolean closed;
    public final ForwardingSink2 timeout;
    public long bytesRead;

    public StreamSource2(Http1Connection connection) {
        this.connection = connection;
        // Wraps the underlying source's timeout; finish detaches this wrapper when the exchange
        // ends.
        this.timeout = new ForwardingSink2(this.connection.source.timeout());
        this.bytesRead = 0;
    }

    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        try {
            long read = this.connection.source.read(buffer, byteCount);
            // Only positive counts are added, so a return of -1 or 0 leaves bytesRead unchanged.
            if (read > 0) {
                this.bytesRead += read;
            }
            return read;
        } catch (IOException e) {
            // Passes false, so the allocation receives true as its first argument.
            finish(false, e);
            throw e;
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    public final void finish(boolean reuseConnection, IOException e) {
        int i = this.connection.state;
        // State 6 returns at once, which makes a repeated finish a no-op. State 5 proceeds, and
        // any other state throws; state 4, for example, gives "state: 4".
        if (i != 6) {
            if (i == 5) {
                Http1Connection.detachTimeout(this.timeout);
                this.connection.state = 6;
                StreamAllocation streamAllocation = this.connection.streamAllocation;
                // With no allocation, only the state changes and the timeout is detached.
                if (streamAllocation != null) {
                    // Reports the inverted reuse flag, the bytes read so far and the error, which
                    // may be null.
                    streamAllocation.streamFinished(!reuseConnection, this.connection, this.bytesRead, e);
                    return;
                }
                return;
            }
            throw new IllegalStateException(TextUtils2.newBuilder("state: ").append(this.connection.state).toString());
        }
    }
}
