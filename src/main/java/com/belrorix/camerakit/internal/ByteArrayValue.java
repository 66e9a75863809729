/*
 * Hash value backed by a byte array, compared with a fixed amount of work per byte.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import unnamed.*;

public final class ByteArrayValue extends HashValue implements Serializable {
    public final byte[] bytes;

    public ByteArrayValue(byte[] bArr) {
        // The array is stored as given, so later writes to it by the caller change this value.
        this.bytes = Preconditions2.checkNotNull(bArr);
    }

    /* Compares every byte so the time taken does not depend on where the arrays differ. */
    @Override
    public boolean bitsEqual(HashValue other) {
        // The argument must be a ByteArrayValue, or the cast throws. A length mismatch returns at
        // once, so only equal lengths get the full per-byte scan. For [1,2,3] against [1,9,3],
        // equal turns false at index 1 and the loop still reads index 2.
        if (this.bytes.length != ((ByteArrayValue) other).bytes.length) {
            return false;
        }
        boolean equal = true;
        for (int i = 0; i < this.bytes.length; i++) {
            byte[] otherBytes = ((ByteArrayValue) other).bytes;
            byte[] ownBytes = this.bytes;
            equal &= ownBytes[i] == otherBytes[i];
        }
        return equal;
    }
}
