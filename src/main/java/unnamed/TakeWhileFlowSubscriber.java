/*
 * Passes items from upstream to the downstream subscriber while the predicate accepts them. It is
 * both upstream's subscriber and the subscription handed downstream, so request and cancel pass
 * straight through. Once the done flag is set, later items and completions are dropped, and a late
 * error goes to Helpers.onError.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class TakeWhileFlowSubscriber<T> implements Subscription, StreamSubscriber<T> {
   public Subscription upstream;
   public boolean done;
   public final Subscriber<? super T> downstream;
   public final Predicate<? super T> predicate;

   public TakeWhileFlowSubscriber(Subscriber<? super T> downstream, Predicate<? super T> predicate) {
      this.downstream = downstream;
      this.predicate = predicate;
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      // The upstream is stored before downstream receives this as its subscription, so a request
      // or cancel made inside that onSubscribe already reaches it.
      if(SubscriptionChecks.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public final void cancel() {
      this.upstream.cancel();
   }

   @Override
   public final void onComplete() {
      if(!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }
   }

   @Override
   public final void onError(Throwable error) {
      if(this.done) {
         Helpers.onError(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
      }
   }

   @Override
   public final void onNext(T item) {
      if(this.done) {
         return;
      }

      boolean accepted;
      try {
         accepted = this.predicate.test(item);
      } catch(Throwable error) {
         Helpers.throwIfFatal(error);
         // Upstream is cancelled so it stops sending; onError then sets done, since done was false
         // here, so any later items are dropped.
         this.upstream.cancel();
         onError(error);
         return;
      }

      // The first rejected item ends the stream
      if(!accepted) {
         this.done = true;
         this.upstream.cancel();
         this.downstream.onComplete();
         return;
      }

      this.downstream.onNext(item);
   }

   @Override
   public final void request(long count) {
      this.upstream.request(count);
   }
}
