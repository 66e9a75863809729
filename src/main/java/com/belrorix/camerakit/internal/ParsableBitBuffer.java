package com.belrorix.camerakit.internal;

/** Reads a byte array bit by bit, most significant bit first. */
public final class ParsableBitBuffer {
    public byte[] data;
    /** The position in bits. */
    public int bitPosition;

    public ParsableBitBuffer(byte[] data) {
        this.data = data;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
