package unnamed;

import java.util.Arrays;

/** The characters of a base-2^n encoding and how its chunks are laid out. */
public final class Alphabet {
    public final String name;
    public final char[] chars;
    public final int mask;
    public final int bitsPerChar;
    /** Characters per chunk. */
    public final int blockSize;
    public final int bytesPerChunk;
    private final byte[] decodabet = new byte[128];
    /** Whether an input of length {@code n % blockSize} can end a valid encoding. */
    public final boolean[] validRemainders;

    public Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        if (chars.length != 1 << bitsPerChar) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length);
        }
        int gcd = Math.min(8, Integer.lowestOneBit(bitsPerChar));
        this.blockSize = 8 / gcd;
        this.bytesPerChunk = bitsPerChar / gcd;
        this.mask = chars.length - 1;
        Arrays.fill(decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= 128 || decodabet[c] != -1) {
                throw new IllegalArgumentException("Illegal or repeated character: " + c);
            }
            decodabet[c] = (byte) i;
        }
        this.validRemainders = new boolean[blockSize];
        for (int i = 0; i < bytesPerChunk; i++) {
            validRemainders[(i * 8 + bitsPerChar - 1) / bitsPerChar] = true;
        }
    }

    /** The value of character {@code c}. */
    public int indexOf(char c) throws DecodingException {
        if (c >= 128 || decodabet[c] == -1) {
            throw new DecodingException("Unrecognized character: " + c);
        }
        return decodabet[c];
    }

    @Override
    public String toString() {
        return name;
    }
}
