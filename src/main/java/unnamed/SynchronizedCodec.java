/*
 * Wraps a media codec so the feeding side and the draining side can run on separate threads. Calls
 * on input buffers hold outputLock, while dequeuing, releasing and querying output hold inputLock.
 * configure, start, stop and release hold both, always outputLock first. Two counters track input
 * buffers dequeued but not yet queued and output buffers dequeued but not yet released.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * [Codec] configured to support execution of independent asynchronously
 * and ensuring that state based invariants are not violated by each thread
 * using this codec.
 */
public class SynchronizedCodec extends MediaCodecWrapper2 {

    /**
     * Guards dequeueInputBuffer, getInputBuffer, queueInputBuffer and queuedBuffers; lifecycle
     * calls take it first.
     */
    public Object outputLock;
    /**
     * Guards output dequeue, release, status and buffer-info calls and dequeuedCount; lifecycle
     * calls take it second.
     */
    public Object inputLock;
    /**
     * Input buffers handed out and not yet queued back: two successful dequeues followed by one
     * queue leave it at 1.
     */
    public int queuedBuffers;
    /**
     * Output buffers returned by dequeueOutput and not yet released.
     */
    public int dequeuedCount;

    protected SynchronizedCodec() {
        super(null, null, null, null);
    }

    @Override()
    public final int dequeueOutput(long timeout) {
        synchronized(inputLock) {
            int ret = super.dequeueOutput(timeout);
            // Only a non-negative result is a buffer index and is counted; a negative status is
            // returned without being counted.
            if (ret >= 0) {
                dequeuedCount++;
            }
            return ret;
        }
    }

    @Override()
    public final ByteBuffer getInputBuffer(int index) {
        synchronized(outputLock) {
            return super.getInputBuffer(index);
        }
    }

    @Override()
    public final void configure() {
        // configure, start, stop and release all take outputLock before inputLock. Buffer calls
        // hold just one lock, so no cycle of lock waits can form between threads.
        synchronized(outputLock) {
            synchronized(inputLock) {
                super.configure();
            }
        }
    }

    @Override()
    public final void queueInputBuffer(int index, int offset, int size,
            long presentationTimeUs, int flags) {
        synchronized(outputLock) {
            super.queueInputBuffer(index, offset, size,
                    presentationTimeUs, flags);
            // The count changes only after super returns, so a call that throws leaves it as it
            // was.
            queuedBuffers--;
        }
    }

    @Override()
    public final void releaseOutputBuffer(int index, boolean render) {
        synchronized(inputLock) {
            super.releaseOutputBuffer(index, render);
            // The count changes only after super returns, so a call that throws leaves it as it
            // was.
            dequeuedCount--;
        }
    }

    @Override()
    public final void start() {
        synchronized(outputLock) {
            synchronized(inputLock) {
                super.start();
            }
        }
    }

    @Override()
    public final void handleDequeueStatus(int i) {
        // Runs under the same lock as dequeueOutput, so it cannot interleave with another output
        // dequeue.
        synchronized(inputLock) {
            super.handleDequeueStatus(i);
        }
    }

    @Override()
    public final int dequeueInputBuffer() {
        synchronized(outputLock) {
            int ret = super.dequeueInputBuffer();
            if (ret >= 0) {
                queuedBuffers++;
            }
            return ret;
        }
    }

    @Override()
    public final ByteBuffer getOutputBuffer(int index) {
        synchronized(inputLock) {
            return super.getOutputBuffer(index);
        }
    }

    @Override()
    public final void stop() {
        synchronized(outputLock) {
            synchronized(inputLock) {
                super.stop();
            }
        }
    }

    @Override()
    public final void release() {
        synchronized(outputLock) {
            synchronized(inputLock) {
                super.release();
            }
        }
    }

    @Override()
    public final boolean isCodecConfig() {
        // This query and the buffer-info, end-of-stream and pending-output queries below share
        // inputLock with dequeueOutput, so none can run while an output dequeue is in progress.
        synchronized(inputLock) {
            return super.isCodecConfig();
        }
    }

    @Override()
    public final MediaCodec.BufferInfo getBufferInfo() {
        synchronized(inputLock) {
            return super.getBufferInfo();
        }
    }

    @Override()
    public final boolean isOutputEos() {
        synchronized(inputLock) {
            return super.isOutputEos();
        }
    }

    @Override()
    public final boolean hasPendingOutput() {
        synchronized(inputLock) {
            return super.hasPendingOutput();
        }
    }
}
