/*
 * Holds one InjectionProvider and forwards every get call to it without caching anything.
 */
package com.belrorix.camerakit.internal;

/** Provider which straight-up delegates to another provider. */
public final class DelegatingProvider implements InjectionProvider {

  public final InjectionProvider delegate;

  public DelegatingProvider(InjectionProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
