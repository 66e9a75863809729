package com.belrorix.camerakit.internal;

/**
 * A call listener that passes everything on to a delegate.
 */
public class ForwardingClientCallListener extends CallListener {
    public final CallListener delegate;

    public ForwardingClientCallListener(CallListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(CallMetadata trailers, CallStatus status) {
        this.delegate.a(trailers, status);
    }

    @Override
    public void a(Object message) {
        this.delegate.a(message);
    }
}
