/*
 * Per-stream flow control over a shared connection: it holds the stream's send window and a
 * buffer, and writes data in frames no larger than the frame writer's maximum, charging each frame
 * to both the stream and the connection windows. flushBuffered sends as much of the buffer as the
 * smaller window and a length cap allow. writeData calls the stream listener's onReady when the
 * queued sent bytes fall below 32768 and the stream is ready.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public final class StreamFlowController {
    public final FlowController connection;
    /**
     * Must be set before writeData runs, which dereferences it.
     */
    public OutboundStream streamState;
    public boolean endStream;
    public final int streamId;
    /**
     * Bytes this stream may still send; lowered by each write and raised by increaseWindow.
     */
    public int windowSize;
    public int allocatedBytes;
    public final ByteBufferChunk buffer;

    public StreamFlowController(FlowController connection, int streamId, int windowSize) {
        this.connection = connection;
        this.endStream = false;
        this.streamId = streamId;
        this.windowSize = windowSize;
        this.buffer = new ByteBufferChunk();
    }

    public final int increaseWindow(int delta) {
        // Only positive deltas are checked, e.g. window 2147483000 plus 1000 throws because
        // 2147483647 - 1000 = 2147482647 is below the window; negative deltas, as writeData
        // passes, are applied directly.
        if (delta > 0 && Integer.MAX_VALUE - delta < this.windowSize) {
            throw new IllegalArgumentException("Window size overflow for stream: " + this.streamId);
        }
        this.windowSize += delta;
        return this.windowSize;
    }

    public final void writeData(int byteCount, ByteBufferChunk from, boolean endStream) {
        // A do-while, so even byteCount 0 writes one empty frame.
        do {
            // One frame per pass, e.g. 40000 bytes with a 16384 maximum go out as 16384, 16384 and
            // 7232.
            int data = Math.min(byteCount, this.connection.frameWriter.maxDataLength());
            this.connection.connectionState.increaseWindow(-data);
            this.increaseWindow(-data);
            try {
                // The end-of-stream flag goes only on the frame that takes the rest of the buffer,
                // i.e. when the bytes left in from equal this frame's length.
                this.connection.frameWriter.dataFrame(from.size == (long) data && endStream, this.streamId, from, data);
            } catch (IOException e) {
                // IOExceptions are rethrown unchecked.
                throw new RuntimeException(e);
            }
            StreamTransportState streamAllocation = this.streamState.transportState;
            boolean active = false;
            synchronized (streamAllocation.onReadyLock) {
                Preconditions2.checkState("onStreamAllocated was not called, but it seems the stream is active", streamAllocation.allocated);
                // notify only when the queued bytes drop below 32768 with this write
                int prevUnackedBytes = streamAllocation.sentBytesQueued;
                boolean wasReady = prevUnackedBytes < 32768;
                streamAllocation.sentBytesQueued = prevUnackedBytes - data;
                boolean ready = streamAllocation.sentBytesQueued < 32768;
                // E.g. 40000 queued minus a 16384 write leaves 23616, crossing from not ready to
                // ready, so the listener is notified once.
                if (!wasReady && ready) {
                    active = true;
                }
            }
            // isReady is checked under the lock again, but onReady is called after the lock is
            // released, so the listener runs without holding it.
            if (active) {
                boolean hasGoodAddresses;
                synchronized (streamAllocation.onReadyLock) {
                    hasGoodAddresses = streamAllocation.isReady();
                }
                if (hasGoodAddresses) {
                    streamAllocation.listener.onReady();
                }
            }
            byteCount -= data;
        } while (byteCount > 0);
    }

    public final void flushBuffered(int length, WriteCounter flushedCounter) {
        int bufferLength = length;
        int written = 0;
        // Limited by the smaller of the stream and connection windows.
        int bytesToWrite = Math.min(this.windowSize, this.connection.connectionState.windowSize);
        do {
            bytesToWrite = Math.min(bufferLength, bytesToWrite);
            // Stops when the buffer is empty or no window or length budget remains.
            if (this.buffer.size <= 0L || bytesToWrite <= 0) {
                break;
            }
            // When all buffered bytes fit, the whole buffer goes with the stream's endStream flag;
            // a partial write never ends the stream.
            if (bytesToWrite >= this.buffer.size) {
                int lengthCopy = (int) this.buffer.size;
                written = written + lengthCopy;
                this.writeData(lengthCopy, this.buffer, this.endStream);
            } else {
                written = written + bytesToWrite;
                this.writeData(bytesToWrite, this.buffer, false);
            }
            // Counts writeData calls, one per pass, not frames.
            ++flushedCounter.count;
            bufferLength = length - written;
            // Windows are read again because writeData lowered them, e.g. windows 100 and 60 with
            // 150 buffered bytes and length 1000 write 60, then stop on the spent connection
            // window.
            bytesToWrite = Math.min(this.windowSize, this.connection.connectionState.windowSize);
        } while (true);
    }
}
