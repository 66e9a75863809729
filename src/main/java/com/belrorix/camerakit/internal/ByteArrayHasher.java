/*
 * Hashes a whole byte array by taking a hasher from get, feeding it every byte from offset 0 and
 * returning its hash.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ByteArrayHasher implements Provider2 {

    public final HashValue hash(byte[] input) {
        int length = input.length;
        Preconditions2.checkPositionIndexes(0, length + 0, input.length);
        Preconditions2.checkArgument(length, "expectedInputSize must be >= 0 but was %s", length >= 0);
        return this.get().putBytes(input, 0, length).hash();
    }
}
