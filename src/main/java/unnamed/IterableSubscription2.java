/*
 * Emits the elements of an iterator to a subscriber, either all at once (drain) or bounded by
 * outstanding demand (emitRequested). Both paths share one per-element protocol: call next, reject
 * null, deliver, then ask hasNext to decide between continuing and completing, checking
 * cancellation between steps. Exceptions from the iterator go through throwIfFatal and are then
 * reported with onError; a null element becomes a NullPointerException.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSubscription2<T> extends IteratorSubscriptionBase<T> {
   public final FlowSubscriber<? super T> subscriber;

   public IterableSubscription2(FlowSubscriber<? super T> subscriber, Iterator<? extends T> iterator) {
      super(iterator);
      this.subscriber = subscriber;
   }

   // Emits every remaining element without counting requests.
   @Override
   public final void drain() {
      Iterator<? extends T> iterator = this.iterator;
      FlowSubscriber<? super T> subscriber = this.subscriber;
      Throwable error;
      while (true) {
         // Cancellation is checked before each next call and after every callback, so a cancel
         // from inside onNext stops emission at once.
         if (this.cancelled) {
            return;
         }
         // Failures from next or hasNext leave this labeled block and reach the throwIfFatal step
         // below; the null-element case uses a plain break that exits the loop and skips it.
         failed: {
            Object value;
            try {
               value = iterator.next();
            } catch (Throwable e) {
               error = e;
               break failed;
            }
            if (this.cancelled) {
               return;
            }
            if (value == null) {
               error = new NullPointerException("Iterator.next() returned a null value");
               break;
            }
            subscriber.onNext((T) value);
            if (this.cancelled) {
               return;
            }
            boolean hasNext;
            try {
               hasNext = iterator.hasNext();
            } catch (Throwable e) {
               error = e;
               break failed;
            }
            // hasNext is asked only after delivery, so next is called first on entry; completion
            // is not signalled if cancellation happened meanwhile.
            if (!hasNext) {
               if (!this.cancelled) {
                  subscriber.onComplete();
               }
               return;
            }
            continue;
         }
         Preconditions2.throwIfFatal(error);
         break;
      }
      subscriber.onError(error);
   }

   // Emits elements as long as they are requested.
   @Override
   public final void emitRequested(long requested) {
      Iterator<? extends T> iterator = this.iterator;
      FlowSubscriber<? super T> subscriber = this.subscriber;

      while(true) {
         // Counts the elements sent in this round against the requested amount.
         long emitted = 0L;

         while(true) {
            if(emitted != requested) {
               if(this.cancelled) {
                  return;
               }

               Object value;
               Throwable error;
               try {
                  value = iterator.next();
               } catch (Throwable e) {
                  error = e;
                  Preconditions2.throwIfFatal(error);
                  subscriber.onError(error);
                  return;
               }

               if(this.cancelled) {
                  return;
               }

               // Null elements end the stream with an error; unlike iterator failures they are not
               // passed through throwIfFatal.
               if(value == null) {
                  error = new NullPointerException("Iterator.next() returned a null value");
                  subscriber.onError(error);
                  return;
               }

               subscriber.onNext((T) value);
               if(this.cancelled) {
                  return;
               }

               boolean hasNext;
               try {
                  hasNext = iterator.hasNext();
               } catch (Throwable e) {
                  error = e;
                  Preconditions2.throwIfFatal(error);
                  subscriber.onError(error);
                  return;
               }

               if(!hasNext) {
                  if(!this.cancelled) {
                     subscriber.onComplete();
                  }

                  return;
               }

               emitted += 1L;
               continue;
            }

            // Quota reached, so demand is reread. If requests arrived meanwhile (e.g. 2 emitted,
            // counter now 5) the inner loop keeps going up to 5; otherwise the emitted count is
            // subtracted, returning when that leaves 0 and starting a fresh round from zero when
            // new requests raced in.
            requested = this.get();
            if(emitted == requested) {
               requested = this.addAndGet(-emitted);
               if(requested == 0L) {
                  return;
               }

               break;
            }
         }
      }
   }
}
