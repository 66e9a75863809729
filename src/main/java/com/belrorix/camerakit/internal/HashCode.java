package com.belrorix.camerakit.internal;

/**
 * A hash value; hexDigits are the digits it prints with.
 */
public abstract class HashCode extends HashValue {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    public abstract byte[] asBytes();

    /* Compares every byte so the time taken does not depend on where the values differ. */
    @Override
    public boolean bitsEqual(HashValue other) {
        byte[] own = asBytes();
        byte[] others = ((HashCode) other).asBytes();
        if (own.length != others.length) {
            return false;
        }
        boolean equal = true;
        for (int i = 0; i < own.length; i++) {
            equal &= own[i] == others[i];
        }
        return equal;
    }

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
