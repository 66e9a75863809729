/*
 * Turns an object into bytes written to a ByteArrayOutputStream, and turns a byte array back into
 * an object.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public interface Codec {
    Object deserialize(byte[] bArr);

    void serialize(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException;
}
