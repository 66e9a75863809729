/*
 * Tracks a downstream subscriber's outstanding request count in the inherited atomic long. It
 * wakes a shared queue to drain whenever demand rises or the subscription is cancelled, and on
 * cancellation it also removes itself from that queue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicSubscription<T> extends AtomicLong implements Subscription2 {
   public volatile SimpleQueue<T> queue;
   public long produced;
   public final Subscriber<? super T> downstream;

   public AtomicSubscription(Subscriber<? super T> downstream) {
      this.downstream = downstream;
   }

   @Override
   public final void request(long n) {
      if(SubscriptionUtils.validateRequest(n)) {
         Preconditions2.addRequested(this, n);
         SimpleQueue<T> queue = this.queue;
         if(queue != null) {
            queue.drain();
         }
      }

   }

   @Override
   public final void cancel() {
      // Long.MIN_VALUE marks cancellation. The plain get skips the atomic swap once already
      // cancelled. getAndSet makes only the one caller that performs the swap remove this
      // subscription and drain.
      if(this.get() != Long.MIN_VALUE && this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
         SimpleQueue<T> queue = this.queue;
         if(queue != null) {
            queue.remove(this);
            queue.drain();
         }
      }

   }
}
