package unnamed;

import java.io.IOException;

/** A base-2^n encoding over an alphabet, with an optional padding character. */
public abstract class Codecs {
    /** Standard Base64 ("+" and "/"), padded with '='. */
    public static final Codecs BASE64 =
            new Base64Codec("base64()", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", '=');

    public final Alphabet alphabet;
    public final Character paddingChar;

    public Codecs(Alphabet alphabet, Character paddingChar) {
        if (alphabet == null) {
            throw new NullPointerException();
        }
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    /** The same encoding over another alphabet. */
    public abstract Codecs withAlphabet(Alphabet alphabet);

    /** Decodes {@code in} into {@code out} and returns the number of bytes written. */
    public abstract int decode(byte[] out, CharSequence in) throws DecodingException;

    /** Appends the encoding of {@code len} bytes of {@code input} from {@code off}. */
    public abstract void encode(Appendable destination, byte[] input, int off, int len) throws IOException;

    /** The same encoding over {@code alphabet}, without padding. */
    public final Codecs newInstance(Alphabet alphabet) {
        return withAlphabet(alphabet);
    }

    /** The encoding of all of {@code bytes}. */
    public final String encode(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        try {
            encode(result, bytes, 0, bytes.length);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
        return result.toString();
    }

    /** {@code chars} without the padding characters at its end. */
    public CharSequence stripPadding(CharSequence chars) {
        if (paddingChar == null) {
            return chars;
        }
        char padding = paddingChar.charValue();
        int end = chars.length() - 1;
        while (end >= 0 && chars.charAt(end) == padding) {
            end--;
        }
        return chars.subSequence(0, end + 1);
    }

    /** Appends the encoding of the last, short chunk of {@code len} bytes, padded when padding is set. */
    public void encodeRemainder(Appendable target, byte[] bytes, int off, int len) throws IOException {
        long bitBuffer = 0;
        for (int i = 0; i < len; i++) {
            bitBuffer |= bytes[off + i] & 0xFF;
            bitBuffer <<= 8;
        }
        int bitOffset = (len + 1) * 8 - alphabet.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & alphabet.mask;
            target.append(alphabet.chars[charIndex]);
            bitsProcessed += alphabet.bitsPerChar;
        }
        if (paddingChar != null) {
            while (bitsProcessed < alphabet.bytesPerChunk * 8) {
                target.append(paddingChar.charValue());
                bitsProcessed += alphabet.bitsPerChar;
            }
        }
    }
}
