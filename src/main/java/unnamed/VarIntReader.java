package unnamed;

/**
 * Peeks variable-length integers from a {@link DefaultExtractorInput} and counts the bytes read.
 **/
public final class VarIntReader {
    /** Scratch buffer holding the bytes of the integer being read. **/
    public final ParsableByteArray buffer;
    /** Total bytes read **/
    public int bytesRead;

    public VarIntReader() {
        buffer = new ParsableByteArray(Long.BYTES);
    }

    /** Peeks a variable-length integer whose length is given by the leading zero bits of its first byte.
     * @param input The input to read from.
     * @return {@link Long#MIN_VALUE} if the first byte is zero, the read value otherwise.
     */
    public final long readVarLong(DefaultExtractorInput input) {
        byte[] data = buffer.data;
        int i = 0;
        input.peekFully(data, 0, 1, false);
        // data and buffer.data are the same array.
        int firstByte = buffer.data[0] & 0xFF;

        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }

        // The number of leading zero bits is the number of bytes that follow the first one.
        int mask = 0x80;
        int length = 0;
        // firstByte is nonzero, so a set bit is found within 8 steps and length stays between 0
        // and 7.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            length++;
        }
        // Clears the marker bit. For example, first byte 0x41 gives length 1 and value 0x01; a
        // following byte b then gives (1 << 8) + b.
        long value = firstByte & ~mask;

        // read the remaining bytes
        input.peekFully(buffer.data, 1, length, false);
        while (i < length) {
            i++;
            // The bytes are accumulated big-endian, most significant first.
            value = (data[i] & 0xFF) + (value << 8);
        }

        // Counts the first byte plus the ones that follow it.
        bytesRead += length + 1;
        return value;
    }
}
