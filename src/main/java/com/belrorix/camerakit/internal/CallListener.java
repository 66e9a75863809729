package com.belrorix.camerakit.internal;

/**
 * Hears a call: its messages (a(Object)) and its end (a(trailers, status)).
 */
public abstract class CallListener {
    public abstract void a(CallMetadata trailers, CallStatus status);

    public abstract void a(Object message);
}
