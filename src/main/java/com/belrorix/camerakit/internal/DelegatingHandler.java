/*
 * Wraps a HandlerDelegate. The two-argument constructor discards its int.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingHandler implements Marker19 {
  public final HandlerDelegate delegate;

  public DelegatingHandler(HandlerDelegate delegate) {
    this.delegate = delegate;
  }

  public DelegatingHandler(HandlerDelegate delegate, int ignored) {
    this(delegate);
  }
}
