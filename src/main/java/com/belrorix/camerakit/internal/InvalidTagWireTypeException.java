package com.belrorix.camerakit.internal;

/** Thrown when a field tag has an invalid wire type. */
public final class InvalidTagWireTypeException extends ProtocolParseException {
    public InvalidTagWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
