package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PlaybackRequestHandler extends y0 {
  public final at6 scheduler;

  public PlaybackRequestHandler(fo3 source, gr3 scheduler) {
    super(source);
    this.scheduler = scheduler;
  }

  @Override
  public final void b(s18 subscriber) {
    it3 bufferedObserver = new it3(subscriber, scheduler);
    subscriber.a(bufferedObserver.d);
    c.a(bufferedObserver);
  }
}
