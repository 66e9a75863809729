package com.belrorix.camerakit.internal;

/** A message could not be parsed. */
public final class InvalidMessageException extends Exception {
    public InvalidMessageException(String message) {
        super(message);
    }
}
