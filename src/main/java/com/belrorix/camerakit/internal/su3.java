package com.belrorix.camerakit.internal;

/**
 * A call listener that passes everything on to a delegate.
 */
public class su3 extends g41 {
    public final g41 delegate;

    public su3(g41 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(gx5 trailers, iv7 status) {
        this.delegate.a(trailers, status);
    }

    @Override
    public void a(Object message) {
        this.delegate.a(message);
    }
}
