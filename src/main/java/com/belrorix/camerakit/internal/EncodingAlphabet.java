/*
 * Builds a 128-slot reverse table at construction, so decode is a single array lookup, while
 * encode indexes the chars array directly.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

/**
 * The characters of an encoding: encode(i) is the i-th, decode(c) the position of c.
 */
public final class EncodingAlphabet {
    public final String name;
    public final char[] chars;
    public final byte[] decodabet = new byte[128];

    public EncodingAlphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        // Every slot starts at -1, meaning undecodable. For example, with chars "ab",
        // decodabet['b'] becomes 1 and decodabet['c'] stays -1. Every character must be below 128.
        Arrays.fill(this.decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            this.decodabet[chars[i]] = (byte) i;
        }
    }

    public static char[] charsOf(EncodingAlphabet alphabet) {
        return alphabet.chars;
    }

    public final char encode(int bits) {
        return this.chars[bits];
    }

    public final int decode(char ch) throws InvalidEncodingException {
        // The range check runs first, so a character above 127 throws before it can index past the
        // table.
        if (ch > 127 || this.decodabet[ch] == -1) {
            throw new InvalidEncodingException("Unrecognized character: " + ch);
        }
        return this.decodabet[ch];
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
