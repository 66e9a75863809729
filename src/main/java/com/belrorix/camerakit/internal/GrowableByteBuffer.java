/*
 * Holds a data ByteBuffer that ensureCapacity creates or enlarges on demand, on the heap for
 * allocation type 1 or in direct memory for type 2. Growing copies the bytes already written
 * before the position into the new buffer. clear resets the position and limit of the base state,
 * the data buffer and the auxiliary buffer without zeroing any content.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class GrowableByteBuffer extends BaseBuffer {
    public ByteBuffer auxBuffer;
    public long baseOffset;
    public final int allocationType;
    public ByteBuffer buffer;
    public final FormatMetadata metadata = new FormatMetadata();

    // Makes room for requiredCapacity more bytes after the current position.
    // Allocation type 1 grows on the heap, 2 with direct memory; any other type fails.
    public final void ensureCapacity(int requiredCapacity) {
        int currentCapacity;
        ByteBuffer newBuffer;
        ByteBuffer existing = this.buffer;
        ByteBuffer newBuffer2 = null;
        // On the first call the buffer gets exactly requiredCapacity bytes; type 0, or any type
        // other than 1 or 2, leaves newBuffer2 null and throws "Buffer too small (0 < n)".
        if (existing == null) {
            int i = this.allocationType;
            if (i == 1) {
                newBuffer2 = ByteBuffer.allocate(requiredCapacity);
            } else if (i == 2) {
                newBuffer2 = ByteBuffer.allocateDirect(requiredCapacity);
            }
            if (newBuffer2 == null) {
                throw new IllegalStateException("Buffer too small (" + (existing != null ? existing.capacity() : 0) + " < " + requiredCapacity + ")");
            }
            this.buffer = newBuffer2;
            return;
        }
        currentCapacity = existing.capacity();
        int currentPosition = existing.position();
        // Room is enough when the capacity is at least position plus request: capacity 100,
        // position 60 and request 40 need 100, so nothing changes.
        if (currentCapacity >= currentPosition + requiredCapacity) {
            return;
        }
        int i2 = this.allocationType;
        if (i2 == 1) {
            // The new size is position plus request with no extra headroom: capacity 100, position
            // 80 and request 30 give a 110-byte buffer.
            newBuffer = ByteBuffer.allocate(currentPosition + requiredCapacity);
        } else {
            newBuffer = i2 == 2 ? ByteBuffer.allocateDirect(currentPosition + requiredCapacity) : null;
        }
        if (newBuffer == null) {
            int capacity3 = existing != null ? existing.capacity() : 0;
            throw new IllegalStateException("Buffer too small (" + capacity3 + " < " + (currentPosition + requiredCapacity) + ")");
        }
        // flip sets the limit to the old position and the position to 0, so put copies the 80
        // written bytes and leaves the new buffer at position 80, ready for further writes.
        if (currentPosition > 0) {
            ((Buffer) existing).flip();
            newBuffer.put(existing);
        }
        this.buffer = newBuffer;
    }

    public GrowableByteBuffer(int i) {
        this.allocationType = i;
    }

    @Override
    public final void clear() {
        super.clear();
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.auxBuffer;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
    }

    // Type 0 allocates no data buffer: such a buffer carries only flags.
    public static GrowableByteBuffer createFlagsOnlyBuffer() {
        return new GrowableByteBuffer(0);
    }

}
