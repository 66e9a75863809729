package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * An observable that hands each subscribed observer's emitter to the given source; anything the source throws is
 * passed to the emitter as an error unless it is fatal.
 */
public final class LazySubscriptionSource extends Observable2 {

  public final SubscriptionFactory source;

  public LazySubscriptionSource(SubscriptionFactory source
  ) {
    this.source = source;
  }
  @Override
  public final void subscribeActual(Observer2 child) {
    ObservableSource2 parent = new ObservableSource2(child);
    child.onSubscribe(parent);
    try {
      this.source.subscribe(parent);
    } catch (Throwable ex) {
      ErrorChecks.throwIfFatal(ex);
      parent.onError(ex);
    }
  }
}
