/*
 * Observable source that, when subscribed, subscribes to a LensCore2 with an EmitterCallback
 * holding the emitter, mapper and argument. It then ties the returned subscription to the emitter
 * so they are disposed together.
 */
package com.belrorix.camerakit.internal;

public final class ComposedSubscriber implements ObservableOnSubscribe {
  public final LensCore2 source;
  public final Object argument;
  public final ResultMapper mapper;

  public ComposedSubscriber(LensCore2 source, ResultMapper mapper, Object argument) {
    this.source = source;
    this.argument = argument;
    this.mapper = mapper;
  }

  @Override
  public final void a(ObservableEmitter downstream) {
    // downstream must be an ObservableCreateEmitter; other ObservableEmitter types fail the cast.
    ObservableCreateEmitter wSafeObserver = (ObservableCreateEmitter) downstream;
    // If s() reports true, the method returns before subscribing to the source, so no callback is
    // registered.
    if (wSafeObserver.s()) {
      return;
    }
    // Hands the subscription from LensCore2.subscribe to AtomicDisposableHelper.b together with
    // the emitter.
    AtomicDisposableHelper.b(wSafeObserver, LensCore2.subscribe(source, new EmitterCallback(wSafeObserver, mapper, argument)));
  }
}
