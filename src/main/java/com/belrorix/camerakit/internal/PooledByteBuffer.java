/*
 * Wraps a ByteBuffer taken from an AudioRecorderSource's pool; release clears the buffer and
 * returns this wrapper to that source's buffer pool.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import unnamed.*;

public final class PooledByteBuffer implements Releasable {
    public final AudioRecorderSource pool;
    public final ByteBuffer buffer;

    @Override
    public final void release() {
        // clear sets position to 0 and limit to capacity without zeroing the bytes, so the next
        // user starts with full capacity.
        try {
            ((Buffer) this.buffer).clear();
            AudioRecorderSource audioRecorderSource = this.pool;
            AudioRecorderSource.getBufferPool(audioRecorderSource).release(this);
        } catch (Exception e) {
            MediaTransactionLog mediaTransactionLog = AudioRecorderSource.getLogger(this.pool);
            mediaTransactionLog.error$CameraLibrary_release(e, LogTag.INSTANCE);
        }
    }

    public PooledByteBuffer(AudioRecorderSource pool, ByteBuffer buffer) {
        Intrinsics2.checkNotNull(pool, "");
        this.pool = pool;
        this.buffer = buffer;
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }
}
