package com.belrorix.camerakit.internal;

/**
 * Signalled when a value arrives that no subscriber has requested.
 */
public final class MissingBackpressureException extends RuntimeException {
    public MissingBackpressureException() {
        super("Could not emit value due to lack of requests");
    }
}
