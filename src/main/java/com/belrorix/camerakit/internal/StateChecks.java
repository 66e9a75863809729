/*
 * Throws IllegalStateException carrying the message whenever expression is false; true returns
 * quietly.
 */
package com.belrorix.camerakit.internal;

/**
 * State checks with a message.
 */
public abstract class StateChecks {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
