/*
 * Pairs a byte array with a length held separately from the array's own size.
 */
package com.belrorix.camerakit.internal;

public final class SizedBytes {
    public final byte[] bytes;
    public final int length;

    public SizedBytes(byte[] bytes, int length) {
        this.bytes = bytes;
        this.length = length;
    }
}
