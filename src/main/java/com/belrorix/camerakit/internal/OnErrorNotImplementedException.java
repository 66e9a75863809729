package com.belrorix.camerakit.internal;

/**
 * Wraps an error that reached a subscriber with no error handler.
 */
public final class OnErrorNotImplementedException extends RuntimeException {
    public OnErrorNotImplementedException(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
