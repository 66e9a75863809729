package com.belrorix.camerakit.internal;

/**
 * Thrown when a JSON value does not have the form its type needs.
 */
public class JsonSyntaxException extends RuntimeException {
    public JsonSyntaxException(String message) {
        super(message);
    }
}
