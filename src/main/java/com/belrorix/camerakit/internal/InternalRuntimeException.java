/*
 * Unchecked exception with an optional message and no further state.
 */
package com.belrorix.camerakit.internal;

public final class InternalRuntimeException extends RuntimeException {
    public InternalRuntimeException() {
    }

    public InternalRuntimeException(String message) {
        super(message);
    }
}
