/*
 * Observer that forwards items and errors downstream. On the first completion it subscribes itself
 * to the fallback source, and the next completion reaches downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyObserver extends AtomicReference implements ItemObserver, CompletableObserver, DisposableHandle {
  public PushSource fallback;
  public final ItemObserver downstream;

  public SwitchIfEmptyObserver(ItemObserver downstream, PushSource fallback) {
    this.fallback = fallback;
    this.downstream = downstream;
  }

  @Override
  public final void a(DisposableHandle disposable) {
    // Stores the given disposable through AtomicDisposableHelper, so d() and s() act on the
    // current subscription.
    AtomicDisposableHelper.a((AtomicReference) this, disposable);
  }

  @Override
  public final void a(Object obj) {
    this.downstream.a(obj);
  }

  @Override
  public final void onError(Throwable th) {
    this.downstream.onError(th);
  }

  @Override
  public final void b() {
    PushSource next = this.fallback;
    // With no fallback left, completion goes straight downstream.
    if (next == null) {
      this.downstream.b();
      return;
    }
    // The fallback is cleared before subscribing, so its completion finishes downstream instead of
    // subscribing again.
    this.fallback = null;
    next.a(this);
  }

  @Override
  public final boolean s() {
    return AtomicDisposableHelper.a((DisposableHandle) get());
  }

  @Override
  public final void d() {
    AtomicDisposableHelper.a((AtomicReference) this);
  }
}
