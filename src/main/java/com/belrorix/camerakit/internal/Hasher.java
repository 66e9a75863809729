package com.belrorix.camerakit.internal;

/**
 * Takes bytes into a running hash: {@code a}, {@link #putByte} and {@link #putBytes} add bytes, {@link #hash}
 * gives the hash of all of them, once. The byte sink {@link PrimitiveSink} of the hashing code.
 */
public interface Hasher extends PrimitiveSink {
    Hasher a(byte b);

    @Override
    Hasher a(byte[] bytes, int offset, int length);

    Hasher putByte(byte b);

    Hasher putBytes(byte[] bytes);

    Hasher putBytes(byte[] bytes, int offset, int length);

    HashValue hash();
}
