package com.belrorix.camerakit.internal;

/** Reads a byte array ({@code a}) bit by bit, most significant bit first. */
public final class ParsableBitArray {
    public byte[] a;
    /** The position in bits. */
    public int position;

    public ParsableBitArray(byte[] data) {
        this.a = data;
    }

    /** Sets the position, in bytes. */
    public void b(int bytePosition) {
        this.position = bytePosition * 8;
    }

    /** Reads {@code count} bits (at most 32) as an int. */
    public int a(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (a[position >> 3] >> (7 - (position & 7))) & 1;
            value = (value << 1) | bit;
            position++;
        }
        return value;
    }

    /** Skips {@code count} bits. */
    public void c(int count) {
        position += count;
    }
}
