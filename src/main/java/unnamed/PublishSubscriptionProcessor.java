/*
 * Connects one upstream subscription, held in the inherited AtomicReference, to a set of
 * RequestSubscription entries kept in a copy-on-write array. drain merges their demand: it asks
 * upstream only for the growth in the largest amount any entry has requested, and it saves demand
 * in pending until the upstream arrives. Items and terminal signals go to source, and each
 * terminal signal swaps in the TERMINATED sentinel. dispose does the same swap and cancels
 * upstream, which makes isCancelled true.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubscriptionProcessor<T> extends AtomicReference<Subscription2> implements Disposable, Consumer2<T> {
   public final EventSubscriber<T> source;
   public final AtomicInteger wip;
   public final AtomicReference<RequestSubscription<T>[]> subscribers;
   public final AtomicBoolean cancelled;
   public long requested;
   public long pending;
   public boolean done;
   /**
    * EMPTY and TERMINATED are both length zero but are distinct instances, and the code tells them
    * apart only by reference.
    */
   public static final RequestSubscription[] EMPTY = new RequestSubscription[0];
   public static final RequestSubscription[] TERMINATED = new RequestSubscription[0];

   public PublishSubscriptionProcessor(EventSubscriber<T> source) {
      this.source = source;
      this.wip = new AtomicInteger();
      this.subscribers = (AtomicReference<RequestSubscription<T>[]>) new AtomicReference(EMPTY);
      this.cancelled = new AtomicBoolean();
   }

   public final void drain() {
      // Only the caller that moves wip from 0 runs the loop. Other callers just bump wip, and the
      // loop repeats until every missed call has been handled.
      if(this.wip.getAndIncrement() == 0) {
         int missed = 1;

         do {
            if(this.isCancelled()) {
               return;
            }

            RequestSubscription<T>[] currentSubscribers = this.subscribers.get();
            long previousRequested = this.requested;
            long maxRequested = previousRequested;
            int i = 0;

            for(int n = currentSubscribers.length; i < n; ++i) {
               // The running maximum starts at the previously requested amount, so it never goes
               // below that amount.
               maxRequested = Math.max(maxRequested, currentSubscribers[i].requested.get());
            }

            long p = this.pending;
            Subscription2 subscription = this.get();
            // For example, with requested at 5 and entries asking for 3 and 8, the maximum is 8
            // and the delta is 3.
            long delta = maxRequested - previousRequested;
            if(delta != 0L) {
               this.requested = maxRequested;
               if(subscription == null) {
                   // With no upstream yet, the delta is saved in pending, and a sum that overflows
                   // past Long.MAX_VALUE is capped at Long.MAX_VALUE.
                   long newPending = p + delta;
                  if(newPending < 0L) {
                     newPending = Long.MAX_VALUE;
                  }

                  this.pending = newPending;
               } else if(p == 0L) {
                  subscription.request(delta);
               } else {
                  this.pending = 0L;
                   // Saved demand and the new delta are sent together in one request, and pending
                   // is cleared first.
                   subscription.request(p + delta);
               }
            } else if(p != 0L && subscription != null) {
               this.pending = 0L;
               subscription.request(p);
            }

            missed = this.wip.addAndGet(-missed);
         } while(missed != 0);

      }
   }

   @Override
   public final void onSubscribe(Subscription2 s) {
      // setOnce accepts only the first subscription, and the drain that follows sends any demand
      // gathered before it arrived.
      if(SubscriptionHelper.setOnce(this, s)) {
         this.drain();
         RequestSubscription<T>[] current = this.subscribers.get();
         int index = 0;

         for(int count = current.length; index < count; ++index) {
             source.onSubscribe(current[index]);
         }

      }
   }

   @Override
   public final void onError(Throwable throwable) {
      if(!this.done) {
         this.done = true;
         this.source.onError(throwable);
         // Swapping in TERMINATED makes isCancelled true and returns the entries that were
         // registered until now.
         RequestSubscription<T>[] terminated = this.subscribers.getAndSet(TERMINATED);
         int index = 0;

         for(int count = terminated.length; index < count; ++index) {
            this.source.onSubscribe(terminated[index]);
         }

      } else {
         // A second error after termination goes to Preconditions2.onError instead of source.
         Preconditions2.onError(throwable);
      }
   }

   @Override
   public final void onComplete() {
      if(!this.done) {
         this.done = true;
         this.source.onComplete();
         RequestSubscription<T>[] terminated = this.subscribers.getAndSet(TERMINATED);
         int index = 0;

         for(int count = terminated.length; index < count; ++index) {
            this.source.onSubscribe(terminated[index]);
         }
      }

   }

   @Override
   public final void onNext(T t) {
      if(!this.done) {
         this.source.onNext(t);
         RequestSubscription<T>[] current = this.subscribers.get();
         int index = 0;

         for(int count = current.length; index < count; ++index) {
             source.onSubscribe(current[index]);
         }

      }
   }

   public final void remove(RequestSubscription<T> dc) {
      while(true) {
         // Lock-free removal: the current array is read, a smaller copy is built, and
         // compareAndSet publishes it, retrying if another thread changed the array in between.
         RequestSubscription[] a = this.subscribers.get();
         int n = a.length;
         // An empty array, which also covers TERMINATED, or an entry that is not present returns
         // without any change.
         if(n != 0) {
            int j = 0;

            int i;
            while(true) {
               if(j >= n) {
                  i = -1;
                  break;
               }

               if(a[j].equals(dc)) {
                  i = j;
                  break;
               }

               ++j;
            }

            if(i >= 0) {
               RequestSubscription[] b;
               // Removing the last entry reuses EMPTY. Otherwise, removing index 1 from [a, b, c]
               // copies a and then c, giving [a, c].
               if(n == 1) {
                  b = EMPTY;
               } else {
                  b = new RequestSubscription[n - 1];
                  System.arraycopy(a, 0, b, 0, i);
                  System.arraycopy(a, i + 1, b, i, n - i - 1);
               }

               if(!this.subscribers.compareAndSet(a, b)) {
                  continue;
               }
            }
         }

         return;
      }
   }

   @Override
   public final void dispose() {
      // Setting TERMINATED first means drain stops at its next check before the upstream is
      // cancelled.
      this.subscribers.set(TERMINATED);
      SubscriptionHelper.cancel(this);
   }

   /** True once disposed. */
   public final boolean isCancelled() {
      // Because onError and onComplete also swap in TERMINATED, this is true after termination as
      // well.
      return this.subscribers.get() == TERMINATED;
   }


   @Override // unnamed.Disposable
   public final boolean isDisposed() {
      return isCancelled();
   }
}
