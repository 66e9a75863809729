package com.belrorix.camerakit.internal;

/**
 * A stream that passes everything to delegate.
 */
public class ForwardingSink extends DelegatingSink {
    public final LensView delegate;

    public ForwardingSink(LensView delegate) {
        this.delegate = delegate;
    }
}
