/*
 * Abstract UTF-8 codec: subclasses supply partial validation, decoding and encoding. isValidUtf8
 * counts a partialIsValid result of 0 as valid.
 */
package com.belrorix.camerakit.internal;

public abstract class Utf8Processor {

    public final boolean isValidUtf8(byte[] data, int offset, int length) {
        return partialIsValid(offset, length, data) == 0;
    }

    public abstract int partialIsValid(int index, int limit, byte[] data);

    public abstract String decodeUtf8(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

    public abstract int encodeUtf8(CharSequence input, byte[] bytes, int offset, int length);
}
