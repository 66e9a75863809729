/*
 * Per-subscriber handle inside a SubscriberGroup. request adds to the outstanding demand and asks
 * the parent to drain, and cancel marks the handle and detaches it from the parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

// The value holds the outstanding request count; Long.MIN_VALUE marks a cancelled subscription.
public final class SubscriptionRequest<T> extends AtomicLong implements FlowSubscription {
  public long emitted;
  
  public final FlowSubscriber<? super T> downstream;
  
  public final SubscriberGroup<T> parent;
  
  public SubscriptionRequest(FlowSubscriber<? super T> paramFlowSubscriber, SubscriberGroup<T> paramSubscriberGroup) {
    this.downstream = paramFlowSubscriber;
    this.parent = paramSubscriberGroup;
  }
  
  @Override
  public final void cancel() {
    // getAndSet lets only the first of several cancels, even concurrent ones, remove the handle
    // from the parent.
    if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
      this.parent.remove(this);
    } 
  }
  
  @Override
  public final void request(long paramLong) {
    // A request that fails validation leaves demand untouched and triggers no drain.
    if (SubscriptionUtils.validateRequest(paramLong)) {
      long l1;
      long l2;
      do {
        l2 = get();
        if (l2 == Long.MIN_VALUE)
          return; 
        l1 = Long.MAX_VALUE;
        // Demand already at Long.MAX_VALUE stays there, and the method returns without draining.
        if (l2 == Long.MAX_VALUE)
          return; 
        // Saturate at Long.MAX_VALUE on overflow.
        l1 = l2 + paramLong;
        // For example, a count of Long.MAX_VALUE minus 1 plus a request of 5 wraps negative and is
        // clamped to Long.MAX_VALUE.
        if (l1 < 0L)
          l1 = Long.MAX_VALUE; 
      } while (!compareAndSet(l2, l1));
      // Runs only after a successful increase, so the parent can deliver up to the new demand.
      this.parent.drain();
    } 
  }
}
