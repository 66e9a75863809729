package unnamed;

public final class VarintReader {
    public final byte[] buffer = new byte[0x08];
    public int state;
    public int length;

    public static final long[] VARINT_MASKS = new long[]{0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

    public final long readVarint(c4 input, boolean allowEndOfInput, boolean maskLength, int maxLength) {
        if (state == 0) {
            if (!input.a(buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            length = findLengthMask(buffer[0] & 0xFF);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }

        if (length > maxLength) {
            state = 0;
            return -2L; //Invalid varint
        }
        if (length != 1) {
            input.a(buffer, 1, length - 1, false);
        }
        state = 0;
        return decodeVarint(buffer, length, maskLength /*removeLengthMask*/);
    }


    // Returns the varint length in bytes, or -1 if no mask matches.
    public static int findLengthMask(int firstByte) {
        for (int i = 0; i < VARINT_MASKS.length; i++) {
            if ((VARINT_MASKS[i] & firstByte) != 0L) {
                return i + 1;
            }
        }
        return -1;
    }


    public static long decodeVarint(byte[] bytes, int length, boolean removeLengthMask) {
        long value = bytes[0] & 0xFFL;
        if (removeLengthMask) {
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 0xFFL);
        }
        return value;
    }
}
