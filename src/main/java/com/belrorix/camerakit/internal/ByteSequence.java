package com.belrorix.camerakit.internal;

import java.io.Serializable;

/**
 * An immutable sequence of bytes, with its text kept once it was decoded. {@link #DEFAULT} is
 * the empty sequence.
 */
public class ByteSequence implements Serializable {
    public static final ByteSequence DEFAULT = new ByteSequence(new byte[0]);

    public final byte[] bytes;
    public transient String cachedText;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }
}
