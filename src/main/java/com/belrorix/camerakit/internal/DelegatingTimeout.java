package com.belrorix.camerakit.internal;

/** A timeout that stands for another one, which can be swapped. */
public final class DelegatingTimeout extends StreamTimeout {
    public StreamTimeout delegate;

    public DelegatingTimeout(StreamTimeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public final StreamTimeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public final StreamTimeout clearTimeout() {
        return delegate.clearTimeout();
    }
}
