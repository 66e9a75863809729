/*
 * UTF-8 helpers: a coder chosen once at class load, an exact encoded-length count, and checks that
 * pack the bytes of an incomplete multi-byte sequence into one int, or -1 when malformed.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class Utf8Util {
    /**
     * Uses the unsafe processor only when unsafe access is fully supported and the platform check is false.
     */
    public static final StringCoder processor = (UnsafeUtil.isAvailable() && UnsafeUtil.supportsArrays && !AndroidPlatform.isAndroid())
            ? new UnsafeUtf8Processor()
            : new Utf8Coder();

    /**
     * The number of bytes left after the lead byte, limit minus index, picks the check; any count
     * other than 0, 1 or 2 throws AssertionError.
     */
    public static int partialSequence(byte[] bytes, int partialBytesLastIndex, int limit) {
        int byte1 = bytes[partialBytesLastIndex - 1];
        switch(limit - partialBytesLastIndex) {
            case 0:
                return checkOneByteLead(byte1);
            case 1:
                return checkTwoByteLead(byte1, bytes[partialBytesLastIndex]);
            case 2:
                return checkThreeByteLead(
                        byte1, bytes[partialBytesLastIndex], bytes[partialBytesLastIndex + 1]);
            default:
                throw new AssertionError();
        }
    }

    /**
     * Starts from one byte per char and adds the extras: "aé€" gives 3, plus 1 for é, plus 2 for
     * €, totaling 6.
     */
    public static int encodedLength(CharSequence sequence) {
        int stringLength = sequence.length();
        int slowPathLength = 0;

        int utf16Length;
        for (utf16Length = 0; utf16Length < stringLength && sequence.charAt(utf16Length) < 128; ++utf16Length) {
            ;
        }

        int utf8Length = stringLength;

        while (true) {
            while (utf16Length < stringLength) {
                char c = sequence.charAt(utf16Length);
                int i;
                if (c < 2048) {
                    // (127 - c) >>> 31 is 1 for chars 128 to 2047 and 0 below, adding their second
                    // byte.
                    utf8Length += 127 - c >>> 31;
                    ++utf16Length;
                } else {
                    i = sequence.length();

                    for (; utf16Length < i; ++utf16Length) {
                        c = sequence.charAt(utf16Length);
                        if (c < 2048) {
                            slowPathLength += 127 - c >>> 31;
                        } else {
                            // Chars from 2048 need three bytes; a valid surrogate pair counts 1 +
                            // 1 + 2 = 4 and skips its low half.
                            slowPathLength += 2;
                            if ('\ud800' <= c && c <= '\udfff') {
                                int cp = Character.codePointAt(sequence, utf16Length);
                                if (cp < 65536) {
                                    throw new UnpairedSurrogateException(utf16Length, i);
                                }

                                ++utf16Length;
                            }
                        }
                    }

                    utf8Length += slowPathLength;
                    break;
                }
            }

            // A total that wrapped past int range ends up below the char count; the message adds
            // 2^32 back to show the true size.
            if (utf8Length < stringLength) {
                throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
            }

            return utf8Length;
        }
    }

    public static int checkOneByteLead(int byte1) {
        return byte1 > -12 ? -1 : byte1;
    }

    public static int checkTwoByteLead(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            // Bytes arrive sign-extended, so the shifted values overlap under XOR; e.g. -32 and
            // -96 give -32 ^ -24576 = 24544.
            return byte1 ^ byte2 << 8;
        }
        return -1;
    }

    public static int checkThreeByteLead(int byte1, int byte2, int byte3) {
        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
            return byte1 ^ byte2 << 8 ^ byte3 << 16;
        }
        return -1;
    }
}
