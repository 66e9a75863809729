/*
 * Emits an iterator's items to a subscriber under backpressure. drain emits until the iterator
 * ends without counting demand, and drainRequested stops at the requested count, which is the
 * inherited atomic value. Both loops recheck cancellation after each iterator call and after each
 * emission. They turn iterator exceptions and null items into onError, and send onComplete once
 * hasNext reports false.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSubscription<T> extends BaseIteratorSubscription<T> {
   public final Matcher2<? super T> subscriber;

   public IterableSubscription(Matcher2<? super T> subscriber, Iterator<? extends T> it) {
      super(it);
      this.subscriber = subscriber;
   }

   @Override
   public final void drain() {
      Iterator<? extends T> it = this.iterator;
      Matcher2<? super T> subscriber = this.subscriber;

      while(true) {
         if(this.cancelled) {
            return;
         }

         T next;
         try {
            // next() is called before any hasNext(), so the loop relies on the iterator holding an
            // item on entry.
            next = it.next();
         } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            subscriber.onError(e);
            return;
         }

         // Rechecked here because cancellation can happen while the iterator is running.
         if(this.cancelled) {
            return;
         }

         // Null items cannot be emitted, so they end the stream with a NullPointerException.
         if(next == null) {
            subscriber.onError((Throwable)(new NullPointerException("Iterator.next() returned a null value")));
            return;
         }

         subscriber.matches(next);
         if(this.cancelled) {
            return;
         }

         try {
            // Exceptions from hasNext are treated like those from next: fatal ones are rethrown
            // and the rest are reported as onError.
            if(it.hasNext()) {
               continue;
            }
         } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            subscriber.onError(e);
            return;
         }

         if(!this.cancelled) {
            subscriber.onComplete();
         }

         return;
      }
   }

   @Override
   public final void drainRequested(long requested) {
      Iterator<? extends T> it = this.iterator;
      Matcher2<? super T> subscriber = this.subscriber;
      long emitted = 0L;

      while(true) {
         while(emitted != requested) {
            if(this.cancelled) {
               return;
            }

            T next;
            try {
               next = it.next();
            } catch (Throwable e) {
               Preconditions2.throwIfFatal(e);
               subscriber.onError(e);
               return;
            }

            if(this.cancelled) {
               return;
            }

            if(next == null) {
               subscriber.onError((Throwable)(new NullPointerException("Iterator.next() returned a null value")));
               return;
            }

            // matches reports whether the subscriber took the item. Items it rejects do not count
            // against demand, so another item is pulled in their place.
            boolean consumed = subscriber.matches(next);
            if(this.cancelled) {
               return;
            }

            boolean hasNext;
            try {
               hasNext = it.hasNext();
            } catch (Throwable e) {
               Preconditions2.throwIfFatal(e);
               subscriber.onError(e);
               return;
            }

            if(!hasNext) {
               if(!this.cancelled) {
                  subscriber.onComplete();
               }

               return;
            }

            if(consumed) {
               ++emitted;
            }
         }

         // Once the local count reaches demand, the atomic count is read again. If more was
         // requested in the meantime, emission continues. Otherwise the emitted amount is
         // subtracted, and the method exits only if that leaves zero. Example: requested 2 and
         // emitted 2, while a concurrent request(3) makes get() return 5, so the loop resumes
         // toward 5. With no concurrent request, addAndGet(-2) gives 0 and the method returns.
         requested = this.get();
         if(emitted == requested) {
            requested = this.addAndGet(-emitted);
            if(requested != 0L) {
               emitted = 0L;
               continue;
            }

            return;
         }
      }
   }
}
