package unnamed;

import java.util.Arrays;

/**
 * A growable buffer of bytes: written at the end, read from the front; c counts the bytes it holds.
 */
public final class OkioBuffer {
    public byte[] data = new byte[64];
    public int head;
    public long c;

    private void ensure(int extra) {
        long needed = this.c + extra;
        if (this.head + needed <= this.data.length) {
            return;
        }
        byte[] grown = new byte[(int) Math.max(needed, this.data.length * 2L)];
        System.arraycopy(this.data, this.head, grown, 0, (int) this.c);
        this.data = grown;
        this.head = 0;
    }

    /** Appends one byte. */
    public final OkioBuffer b(byte value) {
        ensure(1);
        this.data[(int) (this.head + this.c)] = value;
        this.c++;
        return this;
    }

    /** Appends byteCount bytes of source from offset. */
    public final OkioBuffer b(byte[] source, int offset, int byteCount) {
        ensure(byteCount);
        System.arraycopy(source, offset, this.data, (int) (this.head + this.c), byteCount);
        this.c += byteCount;
        return this;
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public final void b(OkioBuffer source, long byteCount) {
        if (byteCount < 0 || byteCount > source.c) {
            throw new IllegalArgumentException("size=" + source.c + " byteCount=" + byteCount);
        }
        b(source.data, source.head, (int) byteCount);
        source.head += (int) byteCount;
        source.c -= byteCount;
    }

    /** Reads up to byteCount bytes into sink; -1 when empty. */
    public final int a(byte[] sink, int offset, int byteCount) {
        if (this.c == 0) {
            return -1;
        }
        int count = (int) Math.min(byteCount, this.c);
        System.arraycopy(this.data, this.head, sink, offset, count);
        this.head += count;
        this.c -= count;
        return count;
    }

    public final byte readByte() {
        if (this.c == 0) {
            throw new IllegalStateException("size == 0");
        }
        byte value = this.data[this.head++];
        this.c--;
        return value;
    }

    /** Discards all bytes. */
    public final void m() {
        this.head = 0;
        this.c = 0;
        Arrays.fill(this.data, (byte) 0);
    }
}
