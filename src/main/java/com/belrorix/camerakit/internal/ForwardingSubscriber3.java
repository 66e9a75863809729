/*
 * Hands every subscriber straight to the wrapped UpstreamPublisher, adding no behavior of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ForwardingSubscriber3 extends AbstractSubscriber {
  public final UpstreamPublisher downstream;

  @Override
  public final void subscribeActual(EventObserver2 subscriber) {
    this.downstream.subscribe(subscriber);
  }

  public ForwardingSubscriber3(UpstreamPublisher source) {
    super();
    this.downstream = source;
  }
}
