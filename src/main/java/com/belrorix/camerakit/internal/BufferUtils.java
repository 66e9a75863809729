/*
 * Static helpers for reading one UTF-8 line from a byte chunk, plus a lowercase hexadecimal digit
 * table.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class BufferUtils {


    /**
     * Reads the line ending at {@code newline}, dropping the trailing "\n" or "\r\n".
     */
    public static final String readUtf8Line(ByteBufferChunk source, long newline) {
        Preconditions3.checkParameterNotNull(source, "");
        String result;
        // A carriage return just before the newline means a CRLF ending, e.g. "ab\r\n" with
        // newline 3 reads "ab" and skips two bytes; the newline > 0 test keeps getByte away from
        // index -1.
        if (newline > 0 && source.getByte(newline - 1) == (byte) 0x0d) {
            result = source.readString(newline - 1, Charsets2.UTF_8);
            source.skip(2L);
        } else {
            result = source.readString(newline, Charsets2.UTF_8);
            source.skip(1L);
        }
        return result;
    }

    public static final byte[] HEX_DIGITS = Utf8Encoder.encode("0123456789abcdef");
}
