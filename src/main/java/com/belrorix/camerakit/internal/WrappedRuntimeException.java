/*
 * Unchecked exception whose three constructors take a message, a message with a cause, or a cause
 * alone, and pass them straight to RuntimeException.
 */
package com.belrorix.camerakit.internal;

public class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String message) {
        super(message);
    }

    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedRuntimeException(Exception innerException) {
        super(innerException);
    }
}
