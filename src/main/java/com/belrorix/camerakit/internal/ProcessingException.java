/*
 * Exception type whose constructors take a cause, a message, or a message with a SecurityException
 * cause, each passed unchanged to WrappedRuntimeException.
 */
package com.belrorix.camerakit.internal;

public final class ProcessingException extends WrappedRuntimeException {
    public ProcessingException(Exception exc) {
        super(exc);
    }

    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(String str, SecurityException securityException) {
        super(str, securityException);
    }
}
