/*
 * Wraps a hash as bytes; the constructor keeps the given array, and asBytes returns a fresh clone
 * each call.
 */
package com.belrorix.camerakit.internal;

/**
 * A hash value held as bytes.
 */
public final class BytesHashCode extends HashCode {
    public final byte[] bytes;

    public BytesHashCode(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final byte[] asBytes() {
        return this.bytes.clone();
    }
}
