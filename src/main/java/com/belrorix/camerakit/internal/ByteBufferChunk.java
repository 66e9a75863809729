package com.belrorix.camerakit.internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growable buffer of bytes: written at the end, read from the front; size counts the unread bytes.
 */
public final class ByteBufferChunk {
    public byte[] data = new byte[64];
    public int head;
    public long size;

    public final ByteBufferChunk writeByte(int b) {
        ensure(1);
        this.data[(int) (this.head + this.size)] = (byte) b;
        this.size++;
        return this;
    }

    public final ByteBufferChunk write(byte[] source, int offset, int byteCount) {
        ensure(byteCount);
        System.arraycopy(source, offset, this.data, (int) (this.head + this.size), byteCount);
        this.size += byteCount;
        return this;
    }

    public final ByteBufferChunk writeUtf8(String string, int beginIndex, int endIndex) {
        byte[] bytes = string.substring(beginIndex, endIndex).getBytes(StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    /** Removes byteCount bytes from the front and returns them. */
    public final byte[] readByteString(long byteCount) {
        if (byteCount < 0 || byteCount > this.size) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        byte[] result = Arrays.copyOfRange(this.data, this.head, (int) (this.head + byteCount));
        this.head += (int) byteCount;
        this.size -= byteCount;
        return result;
    }

    /** Moves byteCount bytes from the front of this buffer to the end of sink. */
    public final void read(ByteBufferChunk sink, long byteCount) {
        byte[] bytes = readByteString(byteCount);
        sink.write(bytes, 0, bytes.length);
    }

    private void ensure(int extra) {
        long needed = this.size + extra;
        if (this.head + needed <= this.data.length) {
            return;
        }
        byte[] grown = new byte[(int) Math.max(needed, this.data.length * 2L)];
        System.arraycopy(this.data, this.head, grown, 0, (int) this.size);
        this.data = grown;
        this.head = 0;
    }
}
