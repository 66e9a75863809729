/*
 * Byte buffer that decodes its contents with the owning LineReader's charset, dropping a single
 * trailing carriage-return byte (13), so the bytes of abc followed by 13 decode to abc.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteArrayStream extends ByteArrayOutputStream {
    public final LineReader config;

    @Override // java.io.ByteArrayOutputStream
    public final String toString() {
        int i;
        int i2 = this.count;
        if (i2 <= 0 || this.buf[i2 - 1] != 13) {
            i = this.count;
        } else {
            i = i2 - 1;
        }
        try {
            return new String(this.buf, 0, i, this.config.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The checked exception becomes an AssertionError, treating an unknown charset name as
            // impossible.
            throw new AssertionError(e);
        }
    }

    public CharsetByteArrayStream(LineReader reader, int i) {
        super(i);
        this.config = reader;
    }
}
