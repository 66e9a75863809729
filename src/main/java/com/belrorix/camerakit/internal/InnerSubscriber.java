/*
 * Tracks one subscriber's outstanding demand in the AtomicLong value this object itself holds.
 * request adds to that demand and then signals the parent. cancel passes this object to the parent
 * one time only.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import unnamed.*;

public final class InnerSubscriber extends AtomicLong implements Subscription2 {
  public long produced;
  public final ReactiveStreamsSubscriber subscriber;
  public final e26 parent;

  public InnerSubscriber(ReactiveStreamsSubscriber subscriber, e26 parent) {
    this.subscriber = subscriber;
    this.parent = parent;
  }

  @Override
  public final void cancel() {
    // getAndSet makes cancel idempotent: only the call that first moves the state to cancelled
    // reaches the parent.
    if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
      this.parent.a(this);
    }
  }

  // Long.MIN_VALUE marks a cancelled subscription, Long.MAX_VALUE an unbounded demand.
  @Override
  public final void request(long requested) {
    long current;
    if (CancelledSubscriptionHelper.b(requested)) {
      // CAS retry loop, so concurrent request and cancel calls never lose an update. A cancelled
      // or unbounded state returns without signalling the parent.
      do {
        current = get();
        if (current == Long.MIN_VALUE) {
          return;
        }
        if (current == Long.MAX_VALUE) {
          return;
        }
      } while (!compareAndSet(current, kw.a(current, requested)));
      if (current != Long.MIN_VALUE && current != Long.MAX_VALUE) {
        this.parent.k();
      }
    }
  }
}
