/*
 * Subscribing wraps the observer in a BufferedSubscriber fed by the upstream Flowable.
 * getFrameSource builds a BufferedFlowable from the same upstream, mapper and settings.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BufferedObservable extends CompletableBase implements FrameProvider {
  public final Flowable source;
  public final Function value;
  public final boolean delayErrors;
  public final int bufferSize;

  public BufferedObservable(Flowable upstream, Function mapper) {
    this.source = upstream;
    this.value = mapper;
      // The settings are fixed here: errors are not delayed and the buffer bound is
      // Integer.MAX_VALUE.
      delayErrors = false;
      bufferSize = Integer.MAX_VALUE;
  }

  @Override
  public final void subscribeActual(SafeObserver observer) {
    source.subscribe(new BufferedSubscriber(observer, value, delayErrors, bufferSize));
  }

  @Override
  public final Flowable getFrameSource() {
    return new BufferedFlowable(bufferSize, source, value, delayErrors);
  }
}
