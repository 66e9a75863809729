package com.belrorix.camerakit.internal;

public final class SourceAdapter implements ObservableFactory, dy3 {
    public final ax3 delegate;

    public SourceAdapter(ObservableFactory delegate) {
        this.delegate = delegate;
    }

    @Override  // com.belrorix.camerakit.internal.dy3
    public final ax3 a() {
        return this.delegate;
    }

    @Override  // com.belrorix.camerakit.internal.ObservableFactory
    public final Object e() {
        return (i86)this.delegate.e();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ObservableFactory && other instanceof dy3 ? wk4.a(this.delegate, ((dy3)other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
