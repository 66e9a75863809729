package com.belrorix.camerakit.internal;

/**
 * Wraps an error that ends the work it happened in.
 */
public final class zl4 extends RuntimeException {
    public zl4(Throwable cause) {
        super(cause);
    }
}
