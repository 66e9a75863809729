/*
 * Hex codec over a 16-character alphabet. It encodes each byte as two digits read from a table
 * built in the constructor, and it decodes character pairs back into bytes, returning how many it
 * wrote.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends Codecs {
    public final char[] hexChars = new char[512];

    @Override
    public final int decode(byte[] target, CharSequence chars) throws DecodingException {
        // Each byte takes two characters, so an odd length is rejected before any byte is written.
        if (chars.length() % 2 == 1) {
            throw new DecodingException(TextUtils2.newBuilder("Invalid input length ").append(chars.length()).toString());
        } else {
            int charIndex = 0;
            int byteIndex = 0;

            while (charIndex < chars.length()) {
                // The first character gives the high four bits: for digit values 10 and 11 the
                // byte is 10 << 4 | 11 = 171, stored as -85.
                int value = Schedulers.hexValue(chars.charAt(charIndex)) << 4 | Schedulers.hexValue(chars.charAt(charIndex + 1));
                target[byteIndex] = (byte) value;
                charIndex += 2;
                ++byteIndex;
            }

            return byteIndex;
        }
    }

    @Override
    public final void encode(Appendable target, byte[] bytes, int offset, int length) throws IOException {
        LensesUtils.checkRangeBounds(offset, offset + length, bytes.length);

        for (int i = 0; i < length; ++i) {
            // Masking with 255 maps a negative byte into 0..255; for -85 the value is 171, so the
            // table gives digits[10] and then digits[11].
            int value = 255 & bytes[offset + i];
            target.append(this.hexChars[value]);
            target.append(this.hexChars[value | 256]);
        }

    }

    @Override
    public final Codecs withAlphabet(Alphabet alphabet) {
        return new HexEncoder(alphabet);
    }

    public HexEncoder(Alphabet alphabet) {
        super(alphabet, null);
        int length = alphabet.chars.length;

        LensesUtils.requireArgument(length == 16);

        // first half holds the high digit of each byte, second half the low digit
        for (int i = 0; i < 256; ++i) {
            char[] hexChars = this.hexChars;
            char[] digits = alphabet.chars;
            hexChars[i] = digits[i >>> 4];
            hexChars[i | 256] = digits[i & 15];
        }

    }
}
