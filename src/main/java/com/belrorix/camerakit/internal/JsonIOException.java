package com.belrorix.camerakit.internal;

/**
 * Wraps an error that ends the work it happened in.
 */
public final class JsonIOException extends RuntimeException {
    public JsonIOException(Throwable cause) {
        super(cause);
    }
}
