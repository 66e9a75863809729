package com.belrorix.camerakit.internal;

import java.io.Serializable;

/**
 * Turns a value into bytes and back.
 */
public interface BytesCodec {
    byte[] encode(Serializable value);

    Object decode(byte[] encoded);
}
