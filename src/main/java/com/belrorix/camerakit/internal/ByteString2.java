package com.belrorix.camerakit.internal;

/**
 * An immutable byte string of the HTTP/2 copy; it is okio's {@link okio.ByteString}, made over the
 * given array (which it keeps as given).
 */
public final class ByteString2 extends okio.ByteString {
    public ByteString2(byte[] data) {
        super(data);
    }
}
