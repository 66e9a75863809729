package com.belrorix.camerakit.internal;

/** Provider which straight-up delegates to another provider. */
public final class DelegatingProvider implements h28 {

  public final h28 delegate;

  public DelegatingProvider(h28 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so every call reaches the delegate.
    return delegate.get();
  }
}
