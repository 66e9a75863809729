package com.belrorix.camerakit.internal;

/** A byte array ({@code a}) read from position {@code b} up to limit {@code c}, with big-endian readers. */
public final class ParsableByteData {
    public byte[] a;
    public int b;
    public int c;

    public ParsableByteData(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    public ParsableByteData(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /** The number of bytes left to read. */
    public int a() {
        return c - b;
    }

    /** Sets the position. */
    public void e(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + c + "]");
        }
        this.b = position;
    }

    /** Skips {@code bytes} bytes. */
    public void f(int bytes) {
        e(b + bytes);
    }

    /** Reads an unsigned byte. */
    public int j() {
        return a[b++] & 0xFF;
    }

    /** Reads a 28-bit value stored in four bytes of seven bits each (an ID3 size). */
    public int i() {
        int b1 = j();
        int b2 = j();
        int b3 = j();
        int b4 = j();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    /** Reads {@code length} bytes into {@code target} from {@code offset}. */
    public void a(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
