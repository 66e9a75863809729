package com.belrorix.camerakit.internal;

import java.io.Serializable;

/** Converts a value to ASCII bytes and back. */
public interface AsciiSerializer {
    Object fromBytes(byte[] bytes);

    byte[] toBytes(Serializable value);
}
