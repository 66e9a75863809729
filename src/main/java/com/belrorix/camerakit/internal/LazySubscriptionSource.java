package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * An observable that hands each subscribed observer's emitter to the given source; anything the source throws is
 * passed to the emitter as an error unless it is fatal.
 */
public final class LazySubscriptionSource extends Observable2 {

  public final AsyncAction source;

  public LazySubscriptionSource(AsyncAction source
  ) {
    this.source = source;
  }
  @Override
  public final void subscribeActual(Observer3 child) {
    CreateEmitter parent = new CreateEmitter(child);
    child.onSubscribe(parent);
    try {
      this.source.run(parent);
    } catch (Throwable ex) {
      FatalErrors.throwIfFatal(ex);
      parent.onError(ex);
    }
  }
}
