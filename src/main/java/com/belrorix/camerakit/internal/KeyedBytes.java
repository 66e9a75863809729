/*
 * Holds a string key and a byte array in final fields; the array is stored without copying.
 */
package com.belrorix.camerakit.internal;

public final class KeyedBytes {
    public final String key;
    public final byte[] bytes;

    public KeyedBytes(String key, byte[] bytes) {
        this.key = key;
        this.bytes = bytes;
    }
}
