/*
 * Inner observer that reacts to signals on behalf of a RepeatWhenObserver parent. A next signal
 * triggers resubscription to the parent's source, an error is handed to the retry helper, and
 * completion terminates the downstream with any collected errors.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class DrainSubscriber2 extends AtomicReference<Result2> implements Observer2 {
  public final RepeatWhenObserver parent;

  public DrainSubscriber2(RepeatWhenObserver parent) {
    this.parent = parent;
  }

  @Override
  public void onSubscribe(Result2 d) {
    // setOnce keeps the first subscription stored in this reference.
    SubscriptionHelper.setOnce(this, d);
  }

  @Override
  public void onNext(Object t) {
    RepeatWhenObserver p = parent;
    // Only the caller that moves wip from 0 enters the loop. Signals that arrive meanwhile raise
    // wip, so the loop runs once more for each of them instead of subscribing concurrently.
    if (p.wip.getAndIncrement() == 0) {
      do {
        if (p.isActive()) {
          return;
        }
        if (!p.resubscribing) {
          // The flag is raised before subscribing, so a reentrant call during subscribe does not
          // subscribe a second time.
          p.resubscribing = true;
          p.source.subscribe(p);
        }
      } while (p.wip.decrementAndGet() != 0);
    }
  }

  @Override
  public void onError(Throwable t) {
    RepeatWhenObserver p = parent;
    SubscriptionHelper.dispose(p.upstream);
    RetryHelper.resubscribeIfRetryable(p.downstream, t, p, p.errors);
  }

  @Override
  public void onComplete() {
    RepeatWhenObserver p = parent;
    SubscriptionHelper.dispose(p.upstream);
    Observer2 downstream = p.downstream;
    CompositeException errors = p.errors;

    // The parent's own counter admits only the first terminal path, so the downstream is
    // terminated at most once.
    if (p.getAndIncrement() == 0) {
      errors.terminateToObserver(downstream);
    }
  }
}
