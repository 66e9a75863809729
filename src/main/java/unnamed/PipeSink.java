/*
 * Buffers outgoing bytes for one stream and sends them to the shared session in pieces no larger
 * than the stream's write window. Writes collect in buffer and are sent once 16384 bytes are
 * waiting; flush sends everything, and close sends the rest with the finished flag before marking
 * the sink finished. Window accounting and state checks run under the connection lock, and the
 * session writes run outside it. For that reason each public method asserts that the caller does
 * not hold the lock.
 */
package unnamed;

public final class PipeSink implements Sink {
    private static final boolean assertionsOff = !DataStream.class.desiredAssertionStatus();
    public final DataStream connection;
    public final DataBuffer buffer;
    public boolean finished;
    public boolean peerFinished;

    public PipeSink(DataStream stream) {
        this.connection = stream;
        this.buffer = new DataBuffer();
    }

    // Waits for room in the write window, then hands as many buffered bytes as fit to the session.
    private void writeSegment(boolean outFinished) {
        long min;
        synchronized (this.connection) {
            this.connection.writeTimeout.enter();
            try {
                // Blocks until the window has room, unless either side has finished or an error
                // code is set; the write timeout covers this wait.
                while (this.connection.bytesLeftInWriteWindow <= 0 && !this.peerFinished && !this.finished && this.connection.errorCode == null) {
                    this.connection.waitForIo();
                }
            } finally {
                this.connection.writeTimeout.exit();
            }
            this.connection.checkOutNotClosed();
            // Reserves the bytes before releasing the lock, so any other writer sees the reduced
            // window. E.g. with a window of 10,000 and 25,000 bytes buffered, 10,000 are sent and
            // the window drops to 0.
            min = Math.min(this.connection.bytesLeftInWriteWindow, this.buffer.size);
            this.connection.bytesLeftInWriteWindow -= min;
        }
        this.connection.writeTimeout.enter();
        try {
            // The finished flag goes out only with the segment that empties the buffer.
            this.connection.session.writeData(this.connection.id, outFinished && min == this.buffer.size, this.buffer, min);
        } finally {
            this.connection.writeTimeout.exit();
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.connection.writeTimeout;
    }

    @Override
    public final void b(DataBuffer source, long byteCount) {
        if (!assertionsOff && Thread.holdsLock(this.connection)) {
            throw new AssertionError();
        }
        this.buffer.write(source, byteCount);
        // Anything under 16384 bytes stays buffered until a later write, flush or close.
        while (this.buffer.size >= 16384) {
            writeSegment(false);
        }
    }

    @Override
    public final void flush() {
        if (!assertionsOff && Thread.holdsLock(this.connection)) {
            throw new AssertionError();
        }
        synchronized (this.connection) {
            this.connection.checkOutNotClosed();
        }
        while (this.buffer.size > 0) {
            writeSegment(false);
            this.connection.session.writer.flush();
        }
    }

    @Override
    public final void close() {
        if (!assertionsOff && Thread.holdsLock(this.connection)) {
            throw new AssertionError();
        }
        synchronized (this.connection) {
            // A second close returns at once.
            if (this.finished) {
                return;
            }
        }
        DataStream stream = this.connection;
        // If stream.source is finished, nothing is sent here. Otherwise the last segment carries
        // the finished flag, or an empty write carries it when nothing is buffered.
        if (!stream.source.finished) {
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    writeSegment(true);
                }
            } else {
                stream.session.writeData(stream.id, true, null, 0L);
            }
        }
        synchronized (this.connection) {
            this.finished = true;
        }
        this.connection.session.writer.flush();
        this.connection.cancelStreamIfNecessary();
    }
}
