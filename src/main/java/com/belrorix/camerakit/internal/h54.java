package com.belrorix.camerakit.internal;

/**
 * Takes bytes in: a(bytes, offset, length) adds them and returns itself for chaining.
 */
public interface h54 {
    h54 a(byte[] bytes, int offset, int length);
}
