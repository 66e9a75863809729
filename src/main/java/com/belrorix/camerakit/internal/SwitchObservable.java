package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Completable that subscribes a flat-map main observer to the source, with the mapper and the
 * error flag passed through. delayError is always false.
 */
public final class SwitchObservable extends CompletableWork implements FuseToObservable {
  public final PushSource source;
  public final RxFunction delayMapper;
  public final boolean delayError;

  public SwitchObservable(PushSource source, RxFunction function) {
    this.source = source;
    this.delayMapper = function;
    this.delayError = false;
  }

  @Override
  public final ObservableBridge a() {
    // The observable view is built from the same source, mapper and error flag as the completable
    // path.
    return new ObservableFlatMapCompletable(this.source, this.delayMapper, this.delayError);
  }

  @Override
  public final void b(CompletableObserver observer) {
    this.source.a(new FlatMapCompletableMainObserver(observer, this.delayMapper, this.delayError));
  }
}
