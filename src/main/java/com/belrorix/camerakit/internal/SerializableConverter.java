package com.belrorix.camerakit.internal;

import java.io.Serializable;

/** Converts values to bytes and back. */
public interface SerializableConverter {
    byte[] serialize(Serializable value);

    Object deserialize(byte[] data);
}
