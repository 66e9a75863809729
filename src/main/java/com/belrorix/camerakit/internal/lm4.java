package com.belrorix.camerakit.internal;

/**
 * Thrown when a JSON value does not have the form its type needs.
 */
public class lm4 extends RuntimeException {
    public lm4(String message) {
        super(message);
    }
}
