/*
 * Reads bits most-significant-first from a byte array between an offset and a limit, skipping
 * emulation-prevention bytes: a 0x03 that follows two 0x00 bytes is stepped over whenever the
 * cursor moves onto it. It reads fixed-width fields, single bits, and unsigned and signed
 * Exp-Golomb codes, and its canRead checks predict whether a read would stay in range without
 * moving the cursor. The cursor is byteOffset plus bitOffset (0..7), and each move asserts that it
 * stays below byteLimit, or sits exactly at byteLimit with bitOffset 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitReader {
    public byte[] data;
    public int bitOffset;
    public int byteLimit;
    public int byteOffset;

    public BitReader(byte[] data, int offset, int limit) {
        reset(data, offset, limit);
    }

    public final void advanceBit() {
        bitOffset++;
        if (bitOffset == 8) {
            bitOffset = 0;
            // Moving onto an emulation-prevention byte jumps past it, so in 00 00 03 01 the cursor
            // goes from the second 00 straight to 01.
            byteOffset += isEmulationPrevention(byteOffset + 1) ? 2 : 1;
        }
        Assertions.checkState(byteOffset >= 0 && (byteOffset < byteLimit || (byteOffset == byteLimit && bitOffset == 0)));
    }

    /**
     * Counts leading zero bits and then restores the cursor, so nothing is consumed. A code with n
     * zeros needs 2n+1 bits counted from its first zero, so 001xx needs 5 bits.
     */
    public final boolean canReadExpGolombCodedNum() {
        int oldByteOffset = byteOffset;
        int oldBitOffset = bitOffset;
        int leadingZeros = 0;
        while (byteOffset < byteLimit && !readBit()) {
            leadingZeros++;
        }
        // If the scan reaches the limit, the answer is false whatever was counted.
        boolean hitLimit = byteOffset == byteLimit;
        byteOffset = oldByteOffset;
        bitOffset = oldBitOffset;
        return !hitLimit && canReadBits((leadingZeros * 2) + 1);
    }

    /**
     * Computes where the cursor would land after numBits, then pushes that end one byte further
     * for each emulation-prevention byte crossed. For example, at bit 6 reading 10 bits ends two
     * bytes on at bit 0, which fits only if that offset is below the limit or equal to it.
     */
    public final boolean canReadBits(int numBits) {
        int lastByteOffset = byteOffset + (numBits / 8);
        int lastBitOffset = bitOffset + (numBits % 8);
        if (lastBitOffset > 7) {
            lastByteOffset++;
            lastBitOffset -= 8;
        }
        for (int i = byteOffset + 1; i <= lastByteOffset && lastByteOffset < byteLimit; i++) {
            if (isEmulationPrevention(i)) {
                lastByteOffset++;
                // Skipping two extra positions is sound because the two bytes after a 0x03 cannot
                // themselves be preceded by two zero bytes.
                i += 2;
            }
        }
        return lastByteOffset < byteLimit
            || (lastByteOffset == byteLimit && lastBitOffset == 0);
    }

    /**
     * Uses the same end-position arithmetic as canReadBits, but commits the move and asserts the
     * range instead of returning a flag.
     */
    public final void skipBits(int numBits) {
        int oldByteOffset = byteOffset;
        byteOffset += (numBits / 8);
        bitOffset += (numBits % 8);
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        for (int i = oldByteOffset + 1; i <= byteOffset; i++) {
            if (isEmulationPrevention(i)) {
                // Skip the emulation_prevention_three_byte.
                byteOffset++;
                i += 2;
            }
        }
        Assertions.checkState(byteOffset >= 0 && (byteOffset < byteLimit
            || (byteOffset == byteLimit && bitOffset == 0)));
    }

    public final boolean readBit() {
        // The mask 0x80 >> bitOffset walks from the top bit down, so bitOffset 0 is the most
        // significant bit.
        boolean returnValue = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        advanceBit();
        return returnValue;
    }

    /**
     * Builds the result by first advancing bitOffset by numBits, then shifting each whole byte
     * crossed into place above the remaining bits. At bit 4 reading 8 bits, bitOffset becomes 12.
     * The current byte is shifted left 4, the cursor moves on, and the top 4 bits of the next byte
     * are ORed in.
     */
    public final int readBits(int numBits) {
        int returnValue = 0;

        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            int currentByte = data[byteOffset] & 0xFF;
            returnValue |= currentByte << bitOffset;
            byteOffset += (isEmulationPrevention(byteOffset + 1)) ? 2 : 1;
        }

        int currentByte = data[byteOffset] & 0xFF;
        returnValue |= (currentByte >> (8 - bitOffset));

        // The mask keeps only the low numBits bits, which drops the already-consumed high bits of
        // the first byte after they were shifted up.
        int mask = -1 >>> (32 - numBits);
        returnValue &= mask;

        // The loop above stops at 8 so the last byte is read in place; landing exactly on a byte
        // boundary now moves to the next byte and keeps bitOffset in 0..7.
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset += (isEmulationPrevention(byteOffset + 1)) ? 2 : 1;
        }
        Assertions.checkState(byteOffset >= 0 && (byteOffset < byteLimit
            || (byteOffset == byteLimit && bitOffset == 0)));
        return returnValue;
    }

    /**
     * Maps code number k to 0, 1, -1, 2, -2 and so on: odd k gives +(k+1)/2 and even k gives
     * -(k+1)/2, so 3 gives 2, 4 gives -2 and 0 gives 0.
     */
    public final int readSignedExpGolomb() {
        int result = readUnsignedExpGolomb();
        return ((result % 2 == 0) ? -1 : 1) * ((result + 1) / 2);
    }

    /**
     * Counts zeros up to the first 1, then reads that many bits as a suffix, giving 2^n - 1 +
     * suffix. For example, 00101 has n=2 and suffix 01, so the value is 4.
     */
    public final int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1  + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /**
     * Restarts on a buffer at a byte boundary; an offset equal to the limit is allowed and means
     * an empty range.
     */
    public final void reset(byte[] data, int offset, int limit) {
        this.data = data;
        byteOffset = offset;
        byteLimit = limit;
        bitOffset = 0;
        Assertions.checkState(byteOffset >= 0 && (byteOffset < byteLimit || byteOffset == byteLimit));
    }

    /**
     * Offsets below 2 have no two predecessors to test, and offsets at or past the limit are never
     * treated as skippable.
     */
    public final boolean isEmulationPrevention(int offset) {
        return offset >= 2
            && offset < byteLimit
            && data[offset] == (byte) 0x03
            && data[offset - 2] == (byte) 0x00
            && data[offset - 1] == (byte) 0x00;
    }

}
