package com.belrorix.camerakit.internal;

/**
 * Takes bytes in: a(bytes, offset, length) adds them and returns itself for chaining.
 */
public interface PrimitiveSink {
    PrimitiveSink a(byte[] bytes, int offset, int length);
}
