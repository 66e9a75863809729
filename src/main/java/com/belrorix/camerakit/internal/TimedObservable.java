/*
 * Single whose subscribers are served by attaching an ElementAtSubscriber2 to upstream with a
 * delay of 0. getFrameSource builds an ElementAtSource over the same upstream and delay.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TimedObservable extends AbstractSingle implements FrameProvider {

  public final AbstractSubscriber upstream;
  public final long delay;

  public TimedObservable(AbstractSubscriber upstream) {
    this.upstream = upstream;
    // No constructor sets any other value, so delay is always 0.
    this.delay = 0l;
  }

  @Override
  public final void subscribeActual(Observer3 observer) {

    upstream.subscribe(new ElementAtSubscriber2(observer, delay));
  }

  @Override
  public final AbstractSubscriber getFrameSource() {
    return new ElementAtSource(upstream, delay, null, false);
  }
}
