/*
 * Per-subscriber subscription whose AtomicLong value holds the outstanding request count, with
 * Long.MIN_VALUE marking cancellation. Both request and cancel make the parent drain again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class DrainSubscription<T> extends AtomicLong implements Subscription2 {
	public final Subscriber<? super T> subscriber;
	public final SubscriptionOwner<T> parent;
	public long requested;

   @Override
   public final void request(long n) {
      Preconditions2.addRequested(this, n);
      this.parent.drain();
   }

   public final boolean isCancelled() {
      return this.get() == Long.MIN_VALUE;
   }

   @Override
   public final void cancel() {
      // getAndSet makes only the first cancel remove this from the parent, even when cancels race.
      if (this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
    		  this.parent.remove(this);
    		  this.parent.drain();
      }
   }

	public DrainSubscription(Subscriber<? super T> sink, SubscriptionOwner<T> parent) {
		this.subscriber = sink;
		this.parent = parent;
	}
}
