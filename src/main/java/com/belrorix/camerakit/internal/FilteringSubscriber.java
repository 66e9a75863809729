/*
 * Subscriber stage that forwards only the items that pass a predicate, both in push mode and in
 * fused queue mode.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class FilteringSubscriber extends SubscriberBase implements TryOnNextSubscriber {
  public final ObjectPredicate predicate;

  public FilteringSubscriber(
      EventObserver2 actual, ObjectPredicate predicate) {
    super(actual);
    this.predicate = predicate;
  }

  @Override
  public final int requestFusion(int requestedMode) {
    return transitiveFusion(requestedMode);
  }

  @Override
  public final void onNext(Object value) {
    if (!tryOnNext(value)) {
      // A rejected item used one unit of demand without reaching downstream, so one more is
      // requested to keep the count balanced.
      upstream.request(1L);
    }
  }

  @Override
  public final boolean tryOnNext(Object value) {
    if (done) {
      return false;
    } else if (sourceMode != 0) {
      downstream.onNext((Object) null);
      return true;
    } else {
      boolean passed;
      try {
        passed = predicate.test(value);
      } catch (Throwable throwable) {
        // A throwing predicate cancels upstream and reports the error; returning true keeps onNext
        // from requesting more.
        FatalErrors.throwIfFatal(throwable);
        upstream.cancel();
        onError(throwable);
        return true;
      }
      if (passed) {
        downstream.onNext(value);
      }
      return passed;
    }
  }

  @Override
  public final Object poll() throws IOException {
    ReadWriteChannel queue = this.queue;
    ObjectPredicate predicate = this.predicate;
    for (; ; ) {
      Object value = queue.poll();
      if (value == null) {
        return null;
      }
      if (predicate.test(value)) {
        return value;
      }
      // When sourceMode is 2, each skipped item is replaced by requesting one more from the queue.
      if (sourceMode == 2) {
        queue.request(1L);
      }
    }
  }
}
