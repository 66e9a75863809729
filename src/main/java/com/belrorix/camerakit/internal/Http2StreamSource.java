/*
 * Supplies the incoming data of one multiplexed stream. read blocks on the stream's monitor until
 * bytes, end of stream, close or a reset arrive, then moves up to byteCount bytes from readBuffer.
 * Consumed bytes are added to unacknowledged counters at both the stream and the connection level.
 * When a counter reaches half the initial window size, a WindowUpdateTask is queued on the shared
 * executor and the counter is reset to zero. The stream monitor is released before the connection
 * monitor is taken, so the two are never held together.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.ThreadPoolExecutor;
import unnamed.*;

public final class Http2StreamSource implements ByteSource {
    public boolean closed;
    /**
     * Once finished is true and readBuffer is empty, read returns -1.
     */
    public boolean finished;
    public final MultiplexedStream stream;
    public final DataBuffer receiveBuffer;
    public final DataBuffer readBuffer;
    public final long maxByteCount;

    public Http2StreamSource(MultiplexedStream stream, long maxByteCount) {
        this.stream = stream;
        this.receiveBuffer = new DataBuffer();
        this.readBuffer = new DataBuffer();
        this.maxByteCount = maxByteCount;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            // Negative counts are rejected before any lock is taken.
            if (byteCount < 0L) {
                throw new IllegalArgumentException(MessageFormatter.concat("byteCount < 0: ", byteCount));
            }
            long read;
            synchronized (this.stream) {
                // Runs while the stream monitor is held; wait() inside releases it so incoming
                // data can be appended and waiters notified.
                waitUntilReadable();
                // Checks run in a fixed order: close wins over a reset, and a reset wins even over
                // bytes still buffered.
                if (this.closed) {
                    throw new IOException("stream closed");
                }
                if (this.stream.errorCode != null) {
                    throw new StreamResetException(this.stream.errorCode);
                }
                DataBuffer buffer = this.readBuffer;
                long size = buffer.size;
                // closed and reset are handled above, so an empty buffer here means the stream
                // finished and -1 marks the end of data.
                if (size == 0L) {
                    return -1L;
                }
                // Never takes more than is buffered: with 8 bytes buffered and byteCount 100, 8
                // bytes move to the sink.
                read = buffer.read(sink, Math.min(byteCount, size));
                MultiplexedStream stream = this.stream;
                // Acknowledges consumed bytes once half the window is used.
                if ((stream.unacknowledgedBytesRead += read) >= stream.connection.settings.initialWindowSize() / 2) {
                    // With an initial window of 65535, an update is queued once 32767 or more
                    // bytes are unacknowledged.
                    MultiplexedStream current = this.stream;
                    MultiplexedConnection connection = current.connection;
                    int streamId = current.id;
                    long unacknowledged = current.unacknowledgedBytesRead;
                    ThreadPoolExecutor executor = MultiplexedConnection.executor;
                    WindowUpdateTask task = new WindowUpdateTask(connection, new Object[]{connection.connectionName, streamId}, streamId, unacknowledged);
                    executor.execute(task);
                    // Reset only after the task carrying the full count has been queued, so no
                    // consumed bytes are left out.
                    this.stream.unacknowledgedBytesRead = 0L;
                }
            }
            // Connection accounting runs after the stream lock is released; stream id 0 addresses
            // the connection-wide window.
            synchronized (this.stream.connection) {
                MultiplexedConnection connection = this.stream.connection;
                if ((connection.unacknowledgedBytesRead += read) >= connection.settings.initialWindowSize() / 2) {
                    MultiplexedConnection current = this.stream.connection;
                    long unacknowledged = current.unacknowledgedBytesRead;
                    MultiplexedConnection.executor.execute(new WindowUpdateTask(current, new Object[]{current.connectionName, 0}, 0, unacknowledged));
                    this.stream.connection.unacknowledgedBytesRead = 0L;
                }
                return read;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        synchronized (this.stream) {
            this.closed = true;
            DataBuffer buffer = this.readBuffer;
            // Discards buffered bytes so that later reads fail with stream closed instead of
            // returning stale data.
            buffer.skip(buffer.size);
            // Wakes any reader blocked in waitUntilReadable so it sees closed.
            this.stream.notifyAll();
        }
        // Cancellation runs after the stream lock is released.
        this.stream.cancelIfNecessary();
    }

    public final void waitUntilReadable() throws InterruptedIOException {
        // The read timeout covers the whole wait, and the exit call in finally throws if the time
        // ran out.
        this.stream.readTimeout.enter();
        try {
            while (this.readBuffer.size == 0L && !this.finished && !this.closed) {
                MultiplexedStream stream = this.stream;
                // A reset ends the wait at once; read then throws StreamResetException.
                if (stream.errorCode != null) {
                    return;
                }
                try {
                    stream.wait();
                } catch (InterruptedException e) {
                    // The interrupt is turned into InterruptedIOException so callers see an I/O
                    // failure.
                    throw new InterruptedIOException();
                }
            }
        } finally {
            this.stream.readTimeout.exitAndThrowIfTimedOut();
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.stream.readTimeout;
    }

    // Rethrows checked exceptions that the interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
