package com.belrorix.camerakit.internal;

import java.util.Arrays;

/** An immutable sequence of bytes of a message field; {@link #EMPTY} has none. */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(((ByteData) other).bytes, bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
