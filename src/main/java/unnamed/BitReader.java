/*
 * Reads big-endian bit fields and Exp-Golomb codes from a byte range, stepping over each escape
 * byte so that escaped data reads as if unescaped. The cursor is byteIndex plus bitIndex (0 to 7,
 * counted from the most significant bit), and every method that moves it ends in checkInvariants.
 * canRead and canReadExpGolomb simulate a move and then restore the cursor, so callers can test
 * before they read. reset points the same reader at a new array, starting at offset 0.
 */
package unnamed;

public final class BitReader {
    public int bitIndex;
    public int byteIndex;
    /**
     * Exclusive end of the readable bytes; the cursor may rest exactly here only on a byte
     * boundary.
     */
    public int byteLimit;
    public byte[] data;

    public BitReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteIndex = offset;
        this.byteLimit = limit;
        this.bitIndex = 0;
        checkInvariants();
    }

    // True for the 0x03 of a 0x00 0x00 0x03 sequence, which is skipped when reading.
    private boolean isEscapedByte(int position) {
        return 2 <= position && position < this.byteLimit && this.data[position] == 3 && this.data[position - 2] == 0 && this.data[position - 1] == 0;
    }

    private void checkInvariants() {
        int limit;
        int index = this.byteIndex;
        // The position must be in [0, byteLimit), or equal byteLimit with bitIndex 0, which means
        // every byte was consumed; anything else fails the state check.
        LensesUtils.checkState(index >= 0 && (index < (limit = this.byteLimit) || (index == limit && this.bitIndex == 0)));
    }

    public final void advanceBit() {
        boolean escaped;
        int bits = this.bitIndex + 1;
        this.bitIndex = bits;
        if (bits == 8) {
            this.bitIndex = 0;
            int index = this.byteIndex;
            // At a byte boundary, an escape byte right after the current byte is skipped.
            // isEscapedByte is false at byteLimit, so the cursor can land exactly on the limit.
            if (isEscapedByte(index + 1)) {
                escaped = true;
            } else {
                escaped = false;
            }
            this.byteIndex = index + (escaped ? 2 : 1);
        }
        checkInvariants();
    }

    public final void advanceBits(int numBits) {
        int position = this.byteIndex;
        int numBytes = numBits / 8;
        this.byteIndex = position + numBytes;
        int bits = (numBits - (numBytes * 8)) + this.bitIndex;
        this.bitIndex = bits;
        if (bits > 7) {
            this.byteIndex++;
            this.bitIndex = bits - 8;
        }
        // Re-scans every byte passed, from the old index + 1 to the new index. Each escape found
        // pushes the end one byte further, and position jumps two so the escape is not rechecked.
        // E.g. from index 0, 24 bits over 00 00 03 at indexes 1..3 ends at index 4, not 3.
        while (true) {
            position++;
            if (position > this.byteIndex) {
                break;
            } else if (isEscapedByte(position)) {
                this.byteIndex++;
                position += 2;
            }
        }
        checkInvariants();
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.byteIndex = 0;
        this.byteLimit = limit;
        this.bitIndex = 0;
        checkInvariants();
    }

    public final boolean readBit() {
        // The mask starts at 0x80 and moves right, so bitIndex 0 is the top bit of the byte.
        boolean set = (this.data[this.byteIndex] & (128 >> this.bitIndex)) != 0;
        advanceBit();
        return set;
    }

    public final boolean canRead(int numBits) {
        int position = this.byteIndex;
        int numBytes = numBits / 8;
        int newIndex = position + numBytes;
        int newBits = (numBits - (numBytes * 8)) + this.bitIndex;
        if (newBits > 7) {
            newIndex++;
            newBits -= 8;
        }
        while (true) {
            position++;
            // Same escape re-scan as advanceBits, but on local copies, and cut short once the
            // target reaches byteLimit.
            if (position > newIndex || newIndex >= this.byteLimit) {
                break;
            }
            if (isEscapedByte(position)) {
                newIndex++;
                position += 2;
            }
        }
        // Landing beyond the limit fails; landing exactly on it passes only on a byte boundary,
        // the same rule as checkInvariants.
        if (newIndex >= this.byteLimit) {
            return newIndex == this.byteLimit && newBits == 0;
        }
        return true;
    }

    public final int readBits(int numBits) {
        int bits;
        boolean escaped;
        boolean escapedInLoop;
        int result = 0;
        // bitIndex is advanced up front, and each loop pass moves one whole byte into result,
        // shifted by the bits still owed. E.g. bitIndex 6 and numBits 5: bitIndex becomes 11, the
        // current byte goes in shifted left 3, and bitIndex drops to 3. The next byte's top 3 bits
        // are then ORed in, and the mask keeps the low 5 bits: 2 from the first byte, 3 from the
        // second.
        this.bitIndex += numBits;
        while (true) {
            bits = this.bitIndex;
            if (bits <= 8) {
                break;
            }
            int shift = bits - 8;
            this.bitIndex = shift;
            int index = this.byteIndex;
            result |= (this.data[index] & 255) << shift;
            if (isEscapedByte(index + 1)) {
                escapedInLoop = true;
            } else {
                escapedInLoop = false;
            }
            this.byteIndex = index + (escapedInLoop ? 2 : 1);
        }
        int value = (result | ((this.data[this.byteIndex] & 255) >> (8 - bits))) & (-1 >>> (32 - numBits));
        // Ending exactly at the end of a byte moves the cursor to the next byte, again stepping
        // over an escape.
        if (bits == 8) {
            this.bitIndex = 0;
            int index = this.byteIndex;
            if (isEscapedByte(index + 1)) {
                escaped = true;
            } else {
                escaped = false;
            }
            this.byteIndex = index + (escaped ? 2 : 1);
        }
        checkInvariants();
        return value;
    }

    public final boolean canReadExpGolomb() {
        int leadingZeros = 0;
        int oldByteIndex = this.byteIndex;
        int oldBitIndex = this.bitIndex;
        // Finds the prefix length by actually reading bits, stopping at the first 1 bit or at
        // byteLimit; the saved cursor is then restored.
        while (this.byteIndex < this.byteLimit && !readBit()) {
            leadingZeros++;
        }
        boolean atEnd = this.byteIndex == this.byteLimit;
        this.byteIndex = oldByteIndex;
        this.bitIndex = oldBitIndex;
        // A code with n leading zeros needs n + 1 + n bits from its start, hence canRead(2n + 1)
        // from the restored cursor. Running out before any 1 bit gives false.
        return !atEnd && canRead((leadingZeros * 2) + 1);
    }

    public final int readSignedExpGolomb() {
        int readUnsignedExpGolomb = readUnsignedExpGolomb();
        // Odd k maps to +(k+1)/2 and even k to -(k+1)/2 with integer division: 0→0, 1→1, 2→-1,
        // 6→-3.
        return ((readUnsignedExpGolomb % 2 == 0 ? -1 : 1) * ((readUnsignedExpGolomb + 1) / 2));
    }

    public final int readUnsignedExpGolomb() {
        int i = 0;
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // After n zeros and the terminating 1, it reads n more bits and adds 2^n - 1. E.g. bits 0
        // 0 1 1 1 give n = 2, suffix 3, value 6. A leading 1 gives 0 without calling readBits.
        return ((1 << leadingZeros) - 1) + (leadingZeros > 0 ? readBits(leadingZeros) : i);
    }
}
