/*
 * Exposes a DelayedSignal as a SingleStream: each subscriber is wrapped in a
 * SingleWrappingObserver and subscribed to the stored source.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class WrappedSubscribeOnSource extends SingleStream {
  
  public final DelayedSignal source;
  
  @Override
  public final void subscribeActual(Observer3 observer) {
    this.source.subscribe(new SingleWrappingObserver(observer));
  }
  
  public WrappedSubscribeOnSource(Signal queryExecutor) {
    this.source = queryExecutor;
  }
}
