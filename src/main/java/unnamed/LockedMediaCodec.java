/*
 * Wraps a MediaCodec so that each PlatformCodec call reaches the codec while holding one shared
 * fair ReentrantLock, letting several threads drive the same codec one call at a time. Every
 * method takes the lock, forwards its arguments unchanged to the codec and releases the lock in a
 * finally block, so a codec exception still frees it. The lock guards only the forwarded call: the
 * order of codec calls, such as configure before start, stays the caller's duty, and returned
 * buffers are read and written after the lock is released.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedMediaCodec implements PlatformCodec {
    public final MediaCodec codec;
    public final ReentrantLock lock;


    public LockedMediaCodec(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
        // Fair mode grants the lock to waiting threads in arrival order, which the dequeue
        // methods' fairness notes rely on; a thread already holding it may re-enter because the
        // lock is reentrant.
        lock = new ReentrantLock(true);
    }


    @Override
    public final ByteBuffer[] getOutputBuffers() {
        lock.lock();
        try {
            // Only fetching the array is guarded; the ByteBuffers it holds are used by callers
            // after unlock.
            return codec.getOutputBuffers();
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final ByteBuffer[] getInputBuffers() {
        lock.lock();
        try {
            return codec.getInputBuffers();
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final Surface createInputSurface() {
        lock.lock();
        try {
            return codec.createInputSurface();
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final void signalEndOfInputStream() {
        lock.lock();
        try {
            codec.signalEndOfInputStream();
        } finally {
            lock.unlock();
        }
    }


    @Override
    public final MediaFormat getOutputFormat() {
        lock.lock();
        try {
            return codec.getOutputFormat();
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final void stop() {
        lock.lock();
        try {
            codec.stop();
        } finally {
            lock.unlock();
        }
    }


    @Override
    public final void start() {
        lock.lock();
        try {
            codec.start();
        } finally {
            lock.unlock();
        }
    }


    @Override
    public final void release() {
        lock.lock();
        try {
            codec.release();
        } finally {
            lock.unlock();
        }

    }


    /**
     * Dequeues the index number of a buffer to write in from the input queue. Subject to fairness based on thread's arrival order.
     *
     * @param timeout - Timeout in microseconds passed to the codec
     * @return - The index number of an available buffer
     */
    @Override
    public final int dequeueInputBuffer(long timeout) {
        // The lock stays held while the codec waits up to timeout microseconds, so every other
        // call on this wrapper waits behind it for that long.
        lock.lock();
        try {
            return codec.dequeueInputBuffer(timeout);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Dequeues the index number of a buffer that is done being processed on the output queue. Subject to fairness based on thread's arrival order.
     *
     * @param bufferInfo - Receives the metadata of the dequeued buffer
     * @param timeout    - Timeout in microseconds passed to the codec
     * @return - The index number of an available buffer
     */
    @Override
    public final int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo, long timeout) {
        // As with input dequeue, a long timeout keeps other threads, including those releasing
        // buffers, blocked until the codec returns.
        lock.lock();
        try {
            return codec.dequeueOutputBuffer(bufferInfo, timeout);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public final ByteBuffer getInputBuffer(int index) {
        lock.lock();
        try {
            return codec.getInputBuffer(index);
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final ByteBuffer getOutputBuffer(int index) {
        lock.lock();
        try {
            return codec.getOutputBuffer(index);
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final void releaseOutputBuffer(int index, boolean render) {
        lock.lock();
        try {
            // With render true the buffer goes to the configured output surface; with false it is
            // just handed back to the codec.
            codec.releaseOutputBuffer(index, render);
        } finally {
            lock.unlock();
        }
    }


    @Override
    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        lock.lock();
        try {
            codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        lock.lock();
        try {
            codec.configure(format, surface, crypto, flags);
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final void setParameters(Bundle params) {
        lock.lock();
        try {
            codec.setParameters(params);
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final void setCallback(CodecCallback callback, Handler handler) {
        lock.lock();
        try {
            // A null callback stays null and is passed on, which clears any callback on the codec;
            // otherwise it is adapted through CodecCallback.DEFAULT.
            MediaCodec.Callback realCallback = null;
            if (callback != null) {
                realCallback = CodecCallback.DEFAULT.createCallback(callback);
            }
            // The handler overload exists only from API 23, so on older releases the handler
            // argument is ignored; the early return still runs the finally block that unlocks.
            if (Build.VERSION.SDK_INT >= 23) {
                codec.setCallback(realCallback, handler);
                return;
            }
            codec.setCallback(realCallback);
        } finally {
            lock.unlock();
        }


    }


    @Override
    public final void flush() {
        lock.lock();
        try {
            codec.flush();
        } finally {
            lock.unlock();
        }

    }


    @Override
    public final String getName() {
        lock.lock();
        try {
            return codec.getName();
        } finally {
            lock.unlock();
        }

    }

}
