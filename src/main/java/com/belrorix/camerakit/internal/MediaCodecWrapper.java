/*
 * Wraps an Android MediaCodec so that all calls to it pass through one fair ReentrantLock, letting
 * several threads share the codec without overlapping calls. Each method takes the lock, makes one
 * codec call and releases the lock in a finally block, so a codec exception never leaves the lock
 * held. Results are returned after unlocking, and results that must not be null are checked at
 * that point. The codec's own call order, such as configure before start and stop before release,
 * remains the caller's responsibility.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.*;

public final class MediaCodecWrapper implements MediaCodecHandle {
    public final MediaCodec codec;
    public final ReentrantLock lock;

    public MediaCodecWrapper(MediaCodec codec) {
        super();
        this.codec = codec;
        // true makes the lock fair: waiting threads get it in arrival order, so a thread polling
        // for buffers in a loop cannot starve one waiting to queue or release a buffer.
        this.lock = new ReentrantLock(true);
    }

    @Override
    public int dequeueInputBuffer(long timeoutUs) {
        ReentrantLock lock = this.lock;
        lock.lock();

        int index;
        try {
            // The codec's result is returned as is; a negative value means no input buffer became
            // available within timeoutUs.
            index = this.codec.dequeueInputBuffer(timeoutUs);
        } finally {
            lock.unlock();
        }

        return index;
    }

    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        Preconditions3.checkNotNullParameter(info, "info");
        ReentrantLock lock = this.lock;
        lock.lock();

        int index;
        try {
            // A negative result is a codec status, such as try-again or output format changed, not
            // a buffer index.
            index = this.codec.dequeueOutputBuffer(info, timeoutUs);
        } finally {
            lock.unlock();
        }

        return index;
    }

    @Override
    public void releaseOutputBuffer(int index) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            // false releases the buffer without rendering it to a surface.
            this.codec.releaseOutputBuffer(index, false);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            // The offset is always 0, so input data must be written from the buffer's start, and
            // size counts bytes from there.
            this.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        Lock lock = this.lock;
        lock.lock();

        try {
            this.codec.configure(format, surface, crypto, flags);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void setParameters(Bundle params) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            this.codec.setParameters(params);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void setInputSurface(Surface surface) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            this.codec.setInputSurface(surface);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void setCallback(CodecCallback callback, Handler handler) {
        // Only the handler is checked for null; the callback is handed to the adapter as given.
        Preconditions3.checkNotNullParameter(handler, "handler");
        ReentrantLock lock = this.lock;
        lock.lock();
        MediaCodecCallbackAdapter adapter;
        try {
            adapter = new MediaCodecCallbackAdapter(callback);
            // The overload that takes a handler exists from API 23; on older versions the given
            // handler is not used.
            if (Build.VERSION.SDK_INT >= 23) {
                codec.setCallback(adapter, handler);
            } else {
                codec.setCallback(adapter);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ByteBuffer[] getOutputBuffers() {
        Lock lock = this.lock;
        lock.lock();

        ByteBuffer[] buffers;
        try {
            buffers = this.codec.getOutputBuffers();
        } finally {
            lock.unlock();
        }

        // The non-null check runs after the lock is released.
        Preconditions3.checkNotNullExpressionValue(buffers, "lock.withLock { mediaCodec.outputBuffers }");
        return buffers;
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        ReentrantLock lock = this.lock;
        lock.lock();

        ByteBuffer buffer;
        try {
            // The buffer is returned without a null check, so callers must handle a null result.
            buffer = this.codec.getInputBuffer(index);
        } finally {
            lock.unlock();
        }

        return buffer;
    }

    @Override
    public ByteBuffer[] getInputBuffers() {
        Lock lock = this.lock;
        lock.lock();

        ByteBuffer[] buffers;
        try {
            buffers = this.codec.getInputBuffers();
        } finally {
            lock.unlock();
        }

        Preconditions3.checkNotNullExpressionValue(buffers, "lock.withLock { mediaCodec.inputBuffers }");
        return buffers;
    }

    @Override
    public Surface createInputSurface() {
        Lock lock = this.lock;
        lock.lock();

        Surface surface;
        try {
            // MediaCodec allows this only after configure and before start.
            surface = this.codec.createInputSurface();
        } finally {
            lock.unlock();
        }

        Preconditions3.checkNotNullExpressionValue(surface, "lock.withLock { mediaCodec.createInputSurface() }");
        return surface;
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        ReentrantLock lock = this.lock;
        lock.lock();

        ByteBuffer buffer;
        try {
            // As with input buffers, the result is passed through without a null check.
            buffer = this.codec.getOutputBuffer(index);
        } finally {
            lock.unlock();
        }

        return buffer;
    }

    @Override
    public void signalEndOfInputStream() {
        Lock lock = this.lock;
        lock.lock();

        try {
            // This signal applies to codecs that take their input from a surface.
            this.codec.signalEndOfInputStream();
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void flush() {
        Lock lock = this.lock;
        lock.lock();

        try {
            // After a flush, buffer indexes dequeued earlier are no longer valid.
            this.codec.flush();
        } finally {
            lock.unlock();
        }

    }

    @Override
    public String getName() {
        Lock lock = this.lock;
        lock.lock();

        String name;
        try {
            name = this.codec.getName();
        } finally {
            lock.unlock();
        }

        Preconditions3.checkNotNullExpressionValue(name, "lock.withLock { mediaCodec.name }");
        return name;
    }

    @Override
    public MediaFormat getOutputFormat() {
        Lock lock = this.lock;
        lock.lock();

        MediaFormat format;
        try {
            format = this.codec.getOutputFormat();
        } finally {
            lock.unlock();
        }

        Preconditions3.checkNotNullExpressionValue(format, "lock.withLock { mediaCodec.outputFormat }");
        return format;
    }

    @Override
    public void release() {
        Lock lock = this.lock;
        lock.lock();

        try {
            // After release, later calls through this wrapper fail in the codec.
            this.codec.release();
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void start() {
        Lock lock = this.lock;
        lock.lock();

        try {
            this.codec.start();
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void stop() {
        Lock lock = this.lock;
        lock.lock();

        try {
            this.codec.stop();
        } finally {
            lock.unlock();
        }

    }
}
