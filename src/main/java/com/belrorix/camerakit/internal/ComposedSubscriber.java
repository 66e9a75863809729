/*
 * When subscribed, returns at once if the downstream, cast to wj7, already reports s(); otherwise
 * subscribes an EmitterCallback built from downstream, mapper and argument to source and passes
 * the result to s53.b.
 */
package com.belrorix.camerakit.internal;

public final class ComposedSubscriber implements ml7 {
  public final LensCore2 source;
  public final Object argument;
  public final ResultMapper mapper;

  public ComposedSubscriber(LensCore2 source, ResultMapper mapper, Object argument) {
    this.source = source;
    this.argument = argument;
    this.mapper = mapper;
  }

  @Override
  public final void a(pk7 downstream) {
    wj7 wSafeObserver = (wj7) downstream;
    if (wSafeObserver.s()) {
      return;
    }
    s53.b(wSafeObserver, LensCore2.subscribe(source, new EmitterCallback(wSafeObserver, mapper, argument)));
  }
}
