/*
 * Converts strings to and from a percent-escaped UTF-8 byte form. Bytes 32 through 125 other than
 * '%' pass through, and every other byte becomes '%' plus two uppercase hex digits. Both
 * directions first scan for a byte that needs work, so input that needs none is returned without
 * building an intermediate buffer.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.nio.ByteBuffer;

public final class PercentEncodingCodec implements BytesCodec {

    public static final byte[] HEX_DIGITS = new byte[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    @Override
    public final byte[] encode(Serializable value) {
        byte[] encoded = ((String) value).getBytes(TextCharsets.UTF_8);
        // Simple case where nothing needs to be encoded.
        for (int index = 0; index < encoded.length; index++) {
            byte character = encoded[index];
            // Bytes are signed, so every UTF-8 lead or continuation byte is negative and falls
            // outside 32..125. Byte 126 is escaped as well, because the upper bound is exclusive.
            if (character >= 32 && character < 126 && character != '%') {
                continue;
            }

            // This is the worst-case size, where every byte from the first escapable one onward
            // grows to three; for example, 10 bytes with the first escape at index 4 gives 4 + 3*6
            // = 22.
            byte[] buffer = new byte[index + 3 * (encoded.length - index)];
            if (index != 0) {
                System.arraycopy(encoded, 0, buffer, 0, index);
            }

            int bytesWritten = index;
            for (int encodedIndex = index; encodedIndex < encoded.length; encodedIndex++) {
                byte byteToEncode = encoded[encodedIndex];
                if (!(byteToEncode >= 32 && byteToEncode < 126) || byteToEncode == '%') {
                    buffer[bytesWritten] = '%';
                    // The mask after the arithmetic shift discards sign extension, so byte -61
                    // (0xC3) yields 'C' and then '3'.
                    buffer[bytesWritten + 1] = HEX_DIGITS[(byteToEncode >> 4) & 0xf];
                    buffer[bytesWritten + 2] = HEX_DIGITS[byteToEncode & 0xf];
                    bytesWritten += 3;
                } else {
                    buffer[bytesWritten++] = byteToEncode;
                }
            }

            // Trims the worst-case buffer down to the bytes actually written.
            encoded = new byte[bytesWritten];
            System.arraycopy(buffer, 0, encoded, 0, bytesWritten);
            break;
        }

        return encoded;
    }

    @Override
    public final Object decode(byte[] encoded) {
        // Simple case where nothing needs to be decoded.
        for (int index = 0; index < encoded.length; index++) {
            byte c = encoded[index];
            // Decoding starts on any byte outside 32..125 or on a '%' followed by at least two
            // bytes; a trailing "%4" alone does not trigger it.
            if (c < 32 || c >= 126 || (c == '%' && index + 2 < encoded.length)) {
                // Each step consumes at least one input byte and emits exactly one, so a buffer of
                // the input length is always large enough.
                ByteBuffer decodedBuffer = ByteBuffer.allocate(encoded.length);
                for (int decodedIndex = 0; decodedIndex < encoded.length; ) {
                    byte byteToDecode = encoded[decodedIndex];
                    if (byteToDecode == '%' && decodedIndex + 2 < encoded.length) {
                        boolean decoded = true;
                        try {
                            String code = new String(encoded, decodedIndex + 1, 2, TextCharsets.ASCII);
                            byteToDecode = (byte) Integer.parseInt(code, 16);
                        } catch (NumberFormatException ignored) {
                            // For a non-hex pair, byteToDecode is still '%', so the percent sign
                            // is kept literally and the scan advances by only one byte.
                            decoded = false;
                        }
                        if (decoded) {
                            decodedIndex += 3;
                        } else {
                            decodedIndex++;
                        }
                    } else {
                        decodedIndex++;
                    }
                    decodedBuffer.put(byteToDecode);
                }
                // The bytes are reassembled as UTF-8, so an escaped multibyte sequence such as
                // %C3%A9 becomes a single character.
                return new String(decodedBuffer.array(), 0, decodedBuffer.position(), TextCharsets.UTF_8);
            }
        }
        // Reached only when every byte is in 32..125, so mapping each byte directly to a char of
        // the same value gives the text.
        return new String(encoded, 0);
    }
}
