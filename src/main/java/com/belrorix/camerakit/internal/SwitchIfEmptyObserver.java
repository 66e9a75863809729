package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyObserver extends AtomicReference implements nh6, xd1, e53 {
  public ff6 fallback;
  public final nh6 downstream;

  public SwitchIfEmptyObserver(nh6 downstream, ff6 fallback) {
    this.fallback = fallback;
    this.downstream = downstream;
  }

  @Override
  public final void a(e53 disposable) {
    s53.a((AtomicReference) this, disposable);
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
    ff6 next = this.fallback;
    if (next == null) {
      this.downstream.b();
      return;
    }
    this.fallback = null;
    next.a(this);
  }

  @Override
  public final boolean s() {
    return s53.a((e53) get());
  }

  @Override
  public final void d() {
    s53.a((AtomicReference) this);
  }
}
