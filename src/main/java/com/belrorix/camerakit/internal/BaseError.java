package com.belrorix.camerakit.internal;

/** An error described by its message. */
public abstract class BaseError {
    public final String message;

    public BaseError(String message, int flags) {
        this.message = message;
    }
}
