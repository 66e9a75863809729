package com.belrorix.camerakit.internal;

/**
 * The cause of a failed message.
 */
public class FailureCause extends Exception {
    public FailureCause(String message) {
        super(message);
    }
}
