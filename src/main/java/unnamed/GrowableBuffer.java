/*
 * Holds a ByteBuffer that grows while keeping its written bytes, plus an auxiliary buffer, an
 * offset, a dirty flag and crypto info. bufferType chooses heap (1) or direct (2) allocation; any
 * other type throws once more space is needed.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class GrowableBuffer extends BitFlags {
    public final int bufferType;
    public ByteBuffer buffer;
    public boolean dirty;
    public long offset;
    public final CryptoInfoHolder2 cryptoInfo = new CryptoInfoHolder2();
    public ByteBuffer auxBuffer;

    public GrowableBuffer(int i) {
        this.bufferType = i;
    }

    /**
     * For any other type it throws, reporting the current capacity (0 with no buffer) against the
     * requested size.
     */
    private ByteBuffer allocateBuffer(int newSize) {
        if (this.bufferType == 1) {
            return ByteBuffer.allocate(newSize);
        }
        if (this.bufferType == 2) {
            return ByteBuffer.allocateDirect(newSize);
        }
        ByteBuffer byteBuffer = this.buffer;
        throw new IllegalStateException("Buffer too small (" + (byteBuffer == null ? 0 : byteBuffer.capacity()) + " < " + newSize + ")");
    }

    public final void flipBuffers() {
        ((Buffer) this.buffer).flip();
        if (this.auxBuffer != null) {
            ((Buffer) this.auxBuffer).flip();
        }
    }

    public final void ensureCapacity(int newSize) {
        // The first allocation uses newSize exactly, ignoring any position.
        if (this.buffer == null) {
            this.buffer = allocateBuffer(newSize);
            return;
        }
        int capacity = this.buffer.capacity();
        int position2 = this.buffer.position();
        // Growth keeps the bytes already written: with position 10 and newSize 20, a capacity
        // below 30 brings a new 30-byte buffer holding the old 10 bytes.
        int i2 = newSize + position2;
        if (capacity >= i2) {
            return;
        }
        ByteBuffer allocateBuffer = allocateBuffer(i2);
        allocateBuffer.order(this.buffer.order());
        if (position2 > 0) {
            ((Buffer) this.buffer).flip();
            allocateBuffer.put(this.buffer);
        }
        this.buffer = allocateBuffer;
    }

    @Override
    public final void reset() {
        super.reset();
        if (this.buffer != null) {
            ((Buffer) this.buffer).clear();
        }
        if (this.auxBuffer != null) {
            ((Buffer) this.auxBuffer).clear();
        }
        this.dirty = false;
    }
}
