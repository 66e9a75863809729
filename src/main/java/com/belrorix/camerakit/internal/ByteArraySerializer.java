/*
 * Identity converter for byte arrays: serialize only casts, so any other Serializable throws
 * ClassCastException, and deserialize returns the same array.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class ByteArraySerializer implements SerializableConverter {
    @Override
    public final byte[] serialize(Serializable testObject) {
        return (byte[]) testObject;
    }

    @Override
    public final Object deserialize(byte[] data) {
        return data;
    }
}
