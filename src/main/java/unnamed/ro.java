/*
 * Converts between byte arrays and text: a encodes and b decodes, with two singleton
 * implementations. b uses the standard Base64 alphabet with padding. c writes two lower-case hex
 * digits per byte and reads digits of either case, throwing IllegalArgumentException on an odd
 * length or a non-hex character.
 */
package unnamed;

import java.util.Base64;

/** Byte encodings: b is Base64, c is lower-case hex. a encodes, b decodes. */
public abstract class ro {
    public static final ro b = new ro() {
        @Override
        public String a(byte[] bytes) {
            return Base64.getEncoder().encodeToString(bytes);
        }

        @Override
        public byte[] b(CharSequence chars) {
            return Base64.getDecoder().decode(chars.toString());
        }
    };

    public static final ro c = new ro() {
        private final char[] digits = "0123456789abcdef".toCharArray();

        @Override
        public String a(byte[] bytes) {
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte value : bytes) {
                // Masking after the shift drops the sign extension, so byte -1 gives digits[15]
                // twice, "ff".
                sb.append(digits[(value >> 4) & 0xf]).append(digits[value & 0xf]);
            }
            return sb.toString();
        }

        @Override
        public byte[] b(CharSequence chars) {
            if (chars.length() % 2 != 0) {
                throw new IllegalArgumentException("Invalid input length " + chars.length());
            }
            byte[] out = new byte[chars.length() / 2];
            for (int i = 0; i < out.length; i++) {
                int hi = Character.digit(chars.charAt(2 * i), 16);
                int lo = Character.digit(chars.charAt(2 * i + 1), 16);
                if (hi < 0 || lo < 0) {
                    throw new IllegalArgumentException("Not a hex digit at " + (2 * i));
                }
                // For "a7", hi 10 and lo 7 give 167, which is stored as byte -89.
                out[i] = (byte) ((hi << 4) | lo);
            }
            return out;
        }
    };

    public abstract String a(byte[] bytes);

    public abstract byte[] b(CharSequence chars);
}
