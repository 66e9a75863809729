/*
 * Holds a scheduler and two observables, and on construction builds three suppliers. Each is a
 * ProviderFactory4 bound to this object with the selector 1, 2 or 0, and each is wrapped in a
 * CachingStream unless it already is one.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObservableMerger extends AbstractCompositeSource {

  /**
   * Field initializers run before the constructor body, so self is already set when
   * initSubscribers passes it on.
   */
  public final ObservableMerger self = this;
  public final Observable2 upstream;
  public final Scheduler scheduler;
  public final Observable2 downstream;

  public ObservableMerger(Scheduler scheduler, Observable2 upstream, Observable2 downstream) {
    this.upstream = upstream;
    this.scheduler = scheduler;
    this.downstream = downstream;
    initSubscribers();
  }

  public Supplier3 mainSubscriber;
  public Supplier3 retrySubscriber;
  public Supplier3 cancelSubscriber;

  public final void initSubscribers() {
    // The selector passed with self decides which supplier this is: 1 here, 2 for retrySubscriber,
    // 0 for cancelSubscriber.
    Supplier3 mainSuppTmp = new ProviderFactory4(self, 1);
    Supplier3 mainSub;
    Object unset = CachingStream.UNSET;
    // The check avoids wrapping a supplier that already caches in a second CachingStream.
    if (mainSuppTmp instanceof CachingStream) {
      mainSub = mainSuppTmp;
    } else {
      mainSub = new CachingStream(mainSuppTmp);
    }
    this.mainSubscriber = mainSub;

    Supplier3 retrySuppTmp = new ProviderFactory4(self, 2);
    Supplier3 retrySub;
    if (retrySuppTmp instanceof CachingStream) {
      retrySub = retrySuppTmp;
    } else {
      retrySub = new CachingStream(retrySuppTmp);
    }
    this.retrySubscriber = retrySub;

    Supplier3 cancelSuppTmp = new ProviderFactory4(self, 0);
    Supplier3 cancelSub;
    if (cancelSuppTmp instanceof CachingStream) {
      cancelSub = cancelSuppTmp;
    } else {
      cancelSub = new CachingStream(cancelSuppTmp);
    }
    this.cancelSubscriber = cancelSub;
  }
}
