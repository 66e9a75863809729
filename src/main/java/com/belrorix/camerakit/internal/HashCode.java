package com.belrorix.camerakit.internal;

/**
 * A hash value; hexDigits are the digits it prints with.
 */
public abstract class HashCode {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    public abstract byte[] asBytes();

    @Override
    public final String toString() {
        byte[] bytes = asBytes();
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            sb.append(hexDigits[(b >> 4) & 0xf]).append(hexDigits[b & 0xf]);
        }
        return sb.toString();
    }
}
