package com.belrorix.camerakit.internal;

/** Thrown when bytes do not hold a valid message. */
public class ProtocolParseException extends java.io.IOException {
    /** The code of this kind of failure. */
    public static final int ERROR_CODE = 0;

    public ProtocolParseException(String message) {
        super(message);
    }
}
