/*
 * Subscriber that asks its upstream for an unbounded number of items and enforces the downstream
 * demand itself. The inherited AtomicLong holds the count the downstream has requested. Each
 * delivered item uses up one unit of that count. An item that arrives while the count is zero
 * cancels the upstream and ends the stream with an error. The done flag makes sure the downstream
 * gets at most one terminal signal.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscriber<T> extends AtomicLong implements Subscription2, Consumer2<T> {
   public final Subscriber<? super T> downstream;
   public Subscription2 upstream;
   public boolean done;

   @Override
   public final void request(long n) {
      if(SubscriptionHelper.validateRequest(n)) {
         // Invalid request amounts are screened out by validateRequest, and valid ones are added
         // to this object's own counter.
         Preconditions2.addRequested(this, n);
      }

   }

   @Override
   public final void onSubscribe(Subscription2 subscription) {
      if(SubscriptionHelper.validateUpstream(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
         // The upstream is told Long.MAX_VALUE, so the only limit on the downstream is the local
         // counter checked in onNext.
         subscription.request(Long.MAX_VALUE);
      }

   }

   @Override
   public final void onError(Throwable throwable) {
      if(!this.done) {
         this.done = true;
         this.downstream.onError(throwable);
      } else {
         // An error that arrives after termination goes to Preconditions2.onError instead of the
         // downstream.
         Preconditions2.onError(throwable);
      }

   }

   @Override
   public final void onComplete() {
        if (!this.done) {
            done = true;
            downstream.onComplete();
        }
   }

   @Override
   public final void onNext(T t) {
      if (!this.done) {
         // A zero count means the downstream has no outstanding demand for this item.
         if(this.get() != 0L) {
            this.downstream.onNext(t);
            // Reduces the outstanding demand by one for the item just delivered.
            Preconditions2.produced(this, 1L);
         } else {
            // The upstream is cancelled before the error is raised, so it stops producing.
            this.upstream.cancel();
            this.onError(new ConfigException("could not emit value due to lack of requests"));
         }
      }

   }

   @Override
   public final void cancel() {
      this.upstream.cancel();
   }

   public BackpressureSubscriber(Subscriber<? super T> downstream) {
      this.downstream = downstream;
   }
}
