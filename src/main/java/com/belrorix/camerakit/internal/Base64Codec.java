/*
 * Fills standardEncodeTable at class load with the bytes of the standard Base64 alphabet, which
 * ends in + and /. A second sequence, for the URL-safe alphabet ending in - and _, is built the
 * same way.
 */
package com.belrorix.camerakit.internal;

public abstract class Base64Codec {
    public static final byte[] standardEncodeTable;

    static {
        ByteSequence b64Decoder = ByteSequence.DEFAULT;

        b64Decoder = new ByteSequence(TextEncoding.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"));
        b64Decoder.cachedText = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        standardEncodeTable = b64Decoder.bytes;

        b64Decoder = new ByteSequence(TextEncoding.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"));
        b64Decoder.cachedText = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    }
}
