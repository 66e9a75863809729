package com.belrorix.camerakit.internal;

/**
 * Thrown when an audio processor cannot handle the format it is configured with.
 */
public class ErrorCause extends Exception {
    public ErrorCause(Object format) {
        super("Unhandled format: " + format);
    }
}
