package com.belrorix.camerakit.internal;

/**
 * Takes bytes into a running hash: {@code a} and {@link #putBytes} add bytes, {@link #hash} gives the
 * hash of all of them, once.
 */
public interface Hasher {
    Hasher a(byte b);

    Hasher a(byte[] bytes, int offset, int length);

    Hasher putBytes(byte[] bytes, int offset, int length);

    HashValue hash();
}
