/*
 * Keeps a byte index and a bit offset inside that byte over a fixed array. readBits and readBit
 * take bits from the current position and then call skipBits, which moves both counters forward
 * and fails a state check if the position passes the end of the data.
 */
package unnamed;

public final class BitReader2 { // Reads bit fields from a byte array, least significant bit first

    public final byte[] data;
    public final int length;
    public int bytePosition;
    public int bitPosition;

    public BitReader2(byte[] source) {
        this.data = source;
        this.length = source.length;
    }

    public final int readBits(int bits) {
        int start = bytePosition;
        // The first chunk takes only the bits left in the current byte. Example: bitPosition 5 and
        // bits 6 give min 3, so the top three bits of this byte land at bits 0 to 2, and the loop
        // then ORs the next byte in at shift 3.
        int min = Math.min(bits, 8 - bitPosition);
        byte[] bytes = this.data;
        int next = start + 1;
        int firstBits = (bytes[start] & 255) >> bitPosition;
        int index = next;
        int shift = min;
        int value = firstBits & (255 >> (8 - min));
        while (shift < bits) {
            value |= (data[index] & 255) << shift;
            shift += 8;
            index++;
        }
        skipBits(bits);
        // Clears the extra high bits that come from the last whole byte, so bits is meant to be in
        // the range 1 to 32.
        return value & (-1 >>> (32 - bits));
    }

    public final boolean readBit() {
        boolean z = ((data[bytePosition] & 255) >> bitPosition & 1) == 1;
        skipBits(1);
        return z;
    }

    // Advances the read position by the given number of bits and checks that it stays within the data
    public final void skipBits(int bits) {
        int byteOffset = bits / 8;
        bytePosition += byteOffset;
        // Example: bitPosition 6 and a skip of 11 give byteOffset 1 and skipOver 3 + 6 = 9, so the
        // byte index moves one more and bitPosition becomes 1.
        int skipOver = (bits - byteOffset * 8) + bitPosition;
        bitPosition = skipOver;
        if (skipOver > 7) {
            bytePosition++;
            bitPosition -= 8;
        }
        boolean rangeSafe = true;
        if (bytePosition >= 0) {
            // A position exactly at length with bit offset 0 is valid and means all data has been
            // read; anything past that, or a negative index, fails.
            if (bytePosition >= length && (bytePosition != length || bitPosition != 0)) {
                rangeSafe = false;
            }
        } else {
            rangeSafe = false;
        }
        LensesUtils.checkState(rangeSafe);
    }
}
