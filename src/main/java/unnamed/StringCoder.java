package unnamed;

import com.belrorix.camerakit.internal.InvalidProtocolBufferException;

/** Converts between UTF-8 bytes and strings; the static helpers decode one sequence each. */
public abstract class StringCoder {

    public abstract String decode(byte[] bytes, int offset, int length);

    /** 0 when the bytes from offset to limit are well-formed UTF-8, -1 or a partial state when not. */
    public abstract int findInvalidIndex(byte[] bytes, int offset, int limit);

    /** Writes the sequence as UTF-8 from offset on, and returns the index after the last byte. */
    public abstract int encode(CharSequence sequence, byte[] buffer, int offset, int maxSize);

    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    /** True for a lead byte below 0xE0: it starts a sequence of two bytes. */
    public static boolean isThreeByteLead(byte b) {
        return b < (byte) 0xE0;
    }

    /** True for a lead byte below 0xF0: it starts a sequence of three bytes. */
    public static boolean isFourByteLead(byte b) {
        return b < (byte) 0xF0;
    }

    public static void decodeUtf8Pair(byte b1, byte b2, char[] chars, int index) throws InvalidProtocolBufferException {
        if (b1 < (byte) 0xC2 || isNotTrailingByte(b2)) {
            throw InvalidBufferException.invalidUtf8();
        }
        chars[index] = (char) (((b1 & 0x1F) << 6) | trailingByteValue(b2));
    }

    public static void decodeUtf8Triple(byte b1, byte b2, byte b3, char[] chars, int index) throws InvalidProtocolBufferException {
        if (isNotTrailingByte(b2)
                || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
                || isNotTrailingByte(b3)) {
            throw InvalidBufferException.invalidUtf8();
        }
        chars[index] = (char) (((b1 & 0x0F) << 12) | (trailingByteValue(b2) << 6) | trailingByteValue(b3));
    }

    public static void decodeUtf8Quad(byte b1, byte b2, byte b3, byte b4, char[] chars, int index) throws InvalidProtocolBufferException {
        if (isNotTrailingByte(b2)
                // The lead and second byte together must give a code point from 0x10000 to 0x10FFFF.
                || (((b1 << 28) + (b2 - (byte) 0x90)) >> 30) != 0
                || isNotTrailingByte(b3)
                || isNotTrailingByte(b4)) {
            throw InvalidBufferException.invalidUtf8();
        }
        int codePoint = ((b1 & 0x07) << 18) | (trailingByteValue(b2) << 12) | (trailingByteValue(b3) << 6) | trailingByteValue(b4);
        chars[index] = Character.highSurrogate(codePoint);
        chars[index + 1] = Character.lowSurrogate(codePoint);
    }

    private static boolean isNotTrailingByte(byte b) {
        return b > (byte) 0xBF;
    }

    private static int trailingByteValue(byte b) {
        return b & 0x3F;
    }
}
