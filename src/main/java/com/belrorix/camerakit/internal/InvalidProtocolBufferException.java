package com.belrorix.camerakit.internal;

import java.io.IOException;

/** Thrown when bytes do not hold a valid message. */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
