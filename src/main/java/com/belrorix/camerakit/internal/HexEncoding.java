/*
 * Encodes each byte as two characters from a 16-symbol alphabet and decodes character pairs back
 * into bytes. The constructor precomputes every character pair, so encoding a byte is two table
 * lookups.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public final class HexEncoding extends AlphabetEncoding {

    /**
     * The lower 256 slots hold each byte's high-nibble character and slots 0x100 and up hold its
     * low-nibble character; for example, byte 0xA7 reads slots 0xA7 and 0x1A7.
     */
    public final char[] hexChars = new char[512];

    public HexEncoding(EncodingAlphabet alphabet) {
        super(alphabet, null);
        Preconditions2.checkArgument(EncodingAlphabet.charsOf(alphabet).length == 16);
        for (int i = 0; i < 256; ++i) {
            hexChars[i] = alphabet.encode(i >>> 4);
            hexChars[i | 0x100] = alphabet.encode(i & 0xF);
        }
    }

    @Override
    public final Base64Codec2 withAlphabet(EncodingAlphabet alphabet) {
        return new HexEncoding(alphabet);
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] input, int length) throws IOException {
        Preconditions2.checkPositionIndexes(0, 0 + length, input.length);
        for (int i = 0; i < length; i++) {
            int b = input[0 + i] & 0xFF;
            builder.append(hexChars[b]);
            builder.append(hexChars[b | 0x100]);
        }
    }

    @Override
    public final int decodeTo(byte[] result, CharSequence chars) throws InvalidEncodingException {
        // Odd lengths are rejected up front so that the loop can always read characters in pairs.
        if (chars.length() % 2 == 1) {
            throw new InvalidEncodingException("Invalid input length " + chars.length());
        }
        int charIndex = 0;
        int bytesWritten = 0;
        while (charIndex < chars.length()) {
            int ch1 = alphabet.decode(chars.charAt(charIndex++));
            int ch2 = alphabet.decode(chars.charAt(charIndex++));

            // The first character of each pair supplies the high four bits; the caller's result
            // array must hold at least half as many bytes as there are characters.
            result[bytesWritten++] = (byte) ((ch1 << 4) | ch2);
        }
        return bytesWritten;
    }
}
