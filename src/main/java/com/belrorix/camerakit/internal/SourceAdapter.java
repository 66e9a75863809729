/*
 * Wraps an ObservableFactory so it can be called as one and also return its delegate through
 * FunctionDelegateAdapter. equals and hashCode both follow the delegate.
 */
package com.belrorix.camerakit.internal;

public final class SourceAdapter implements ObservableFactory, FunctionDelegateAdapter {
    public final NoParamFunction delegate;

    public SourceAdapter(ObservableFactory delegate) {
        this.delegate = delegate;
    }

    @Override  // com.belrorix.camerakit.internal.FunctionDelegateAdapter
    public final NoParamFunction a() {
        return this.delegate;
    }

    @Override  // com.belrorix.camerakit.internal.ObservableFactory
    public final Object e() {
        // The delegate's result is cast to ObservableBridge, so a delegate returning another type
        // throws ClassCastException here.
        return (ObservableBridge)this.delegate.e();
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any object that is both an ObservableFactory and a FunctionDelegateAdapter,
        // comparing delegates with IntrinsicChecks.a.
        return other instanceof ObservableFactory && other instanceof FunctionDelegateAdapter ? IntrinsicChecks.a(this.delegate, ((FunctionDelegateAdapter)other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
