/*
 * Wraps a ByteBuffer as a Releasable; release() resets position and limit for reuse but leaves the
 * stored bytes as they are.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ReleasableByteBuffer implements Releasable {
    public final ByteBuffer buffer;

    @Override
    public final void release() {
        ((Buffer) this.buffer).clear();
    }

        public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    public ReleasableByteBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
