/*
 * Both the whole-array and string overloads end in the abstract ranged write, after a string is
 * encoded with the given charset, so subclasses implement only that one method.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;

public abstract class AbstractByteEncoder implements Hasher {
    @Override
    public abstract Hasher a(byte[] bytes, int offset, int length);

    public PrimitiveSink a(final byte[] bytes) {
        return this.a(bytes, 0, bytes.length);
    }

    public final PrimitiveSink a(final String str, final Charset charset) {
        return this.a(str.toString().getBytes(charset));
    }
}
