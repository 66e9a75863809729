package unnamed;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final Http1Exchange connection;
    public final ForwardingSink2 buffer;

    public ChunkedSink(Http1Exchange connection) {
        this.connection = connection;
        this.buffer = new ForwardingSink2(this.connection.sink.timeout());
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount == 0L) {
            return;
        }
        this.connection.sink.writeHexadecimalUnsignedLong(byteCount);
        this.connection.sink.writeUtf8("\r\n");
        this.connection.sink.write(source, byteCount);
        this.connection.sink.writeUtf8("\r\n");
    }

    @Override
    public synchronized void close() {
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
    public synchronized void flush() {
        if (!this.closed) {
            this.connection.sink.flush();
        }
    }
}
