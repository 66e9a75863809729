/*
 * On subscribe, wraps the downstream subscriber in a TakeUntilMainSubscriber with the stored
 * publisher, gives the subscriber the wrapper's d, then subscribes the wrapper to upstream c.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PlaybackRequestHandler extends AbstractFlowableWithUpstream {
  public final ReactivePublisher scheduler;

  public PlaybackRequestHandler(AbstractFlowable source, gr3 scheduler) {
    super(source);
    this.scheduler = scheduler;
  }

  @Override
  public final void b(ReactiveStreamsSubscriber subscriber) {
    TakeUntilMainSubscriber bufferedObserver = new TakeUntilMainSubscriber(subscriber, scheduler);
    subscriber.a(bufferedObserver.d);
    c.a(bufferedObserver);
  }
}
