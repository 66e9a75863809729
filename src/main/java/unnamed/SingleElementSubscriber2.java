/*
 * Reduces an upstream sequence to at most one value. It requests everything, keeps the first item,
 * and fails with IllegalArgumentException if a second item arrives. On completion it emits the
 * kept item, or else the default value, or else an empty completion or NoSuchElementException,
 * depending on throwIfEmpty. The done flag lets only one terminal signal reach downstream.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementSubscriber2<T> extends SingleItemSubscription2<T> implements Consumer2<T> {
   public Subscription2 upstream;
   public boolean done;
   public final T defaultValue;
   public final boolean throwIfEmpty;

   @Override
   public final void onSubscribe(Subscription2 s) {
      if(SubscriptionUtils.validateUpstream(this.upstream, s)) {
         this.upstream = s;
         this.actual.onSubscribe(this);
         // The request is unbounded because a second element has to be seen for the more-than-one
         // error to be detected.
         s.request(Long.MAX_VALUE);
      }
   }

   @Override
   public final void onError(Throwable t) {
      if(this.done) {
         // An error arriving after termination goes to Preconditions2.onError instead of
         // downstream.
         Preconditions2.onError(t);
      } else {
         this.done = true;
         this.actual.onError(t);
      }
   }

   @Override
   public final void onComplete() {
      if(!this.done) {
         this.done = true;
         Object value = this.value;
         // value is cleared before emitting, so this subscriber no longer holds the item once it
         // is handed on.
         this.value = null;
         Object result = value;
         if(value == null) {
            result = this.defaultValue;
         }

         // With no items and a null default, throwIfEmpty true gives NoSuchElementException and
         // false gives onComplete. With a default of 0, the subscriber receives 0.
         if(result == null) {
            if(this.throwIfEmpty) {
               this.actual.onError(new NoSuchElementException());
            } else {
               this.actual.onComplete();
            }
         } else {
            this.emit((T)result);
         }

      }
   }

   @Override
   public final void onNext(T value) {
      if(!this.done) {
         if(this.value != null) {
            this.done = true;
            // Upstream is cancelled so that no more items arrive, and done suppresses any signals
            // that are still in flight.
            this.upstream.cancel();
            this.actual.onError(new IllegalArgumentException("Sequence contains more than one element!"));
         } else {
            this.value = value;
         }
      }
   }

   @Override
   public final void cancel() {
      // Cancels both this subscription and the upstream.
      super.cancel();
      this.upstream.cancel();
   }

   public SingleElementSubscriber2(Subscriber<? super T> actual, T defaultValue, boolean throwIfEmpty) {
      super(actual);
      this.defaultValue = defaultValue;
      this.throwIfEmpty = throwIfEmpty;
   }
}
