package com.belrorix.camerakit.internal;

import java.io.IOException;

/** Thrown when a protocol message cannot be parsed. */
public class ProtocolMessageException extends IOException {
    public ProtocolMessageException(String message) {
        super(message);
    }
}
