package com.belrorix.camerakit.internal;

/** Passes everything on to the log it wraps. */
public final class SimpleDelegatingWrapper extends DelegatingWrapper {
    public final CallHandle delegate;

    public SimpleDelegatingWrapper(CallHandle delegate) {
        this.delegate = delegate;
    }
}
