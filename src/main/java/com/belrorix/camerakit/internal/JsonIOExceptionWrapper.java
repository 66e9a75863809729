package com.belrorix.camerakit.internal;

/**
 * Thrown when a JSON value does not have the form its type needs.
 */
public class JsonIOExceptionWrapper extends RuntimeException {
    public JsonIOExceptionWrapper(Throwable cause) {
        super(cause);
    }
}
