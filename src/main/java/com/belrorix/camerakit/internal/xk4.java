package com.belrorix.camerakit.internal;

/** Thrown when a field tag has an invalid wire type. */
public final class xk4 extends ProtocolParseException {
    public xk4() {
        super("Protocol message tag had invalid wire type.");
    }
}
