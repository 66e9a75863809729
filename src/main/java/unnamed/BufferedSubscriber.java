/*
 * Buffers values pushed through onNext or tryOnError in a single-producer single-consumer queue
 * and delivers them downstream only as far as requested demand allows. Every producer call and
 * every onRequest calls drain. drain lets only one thread emit at a time by using the wip counter,
 * and it ends the stream once done is set and the queue is empty. clear empties the queue only
 * when no drain is running, and it keeps all later drains from starting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class BufferedSubscriber<T> extends BaseSubscriber<T> {
   /**
    * Counts pending drain requests; only the caller that raises it from 0 runs the loop, and later
    * callers just bump it so that loop repeats.
    */
   public final AtomicInteger wip;
   public final SpscLinkedArrayQueue<T> queue;
   public volatile boolean done;
   /**
    * Written before the volatile done flag, so a drainer that reads done as true also sees the
    * error.
    */
   public Throwable error;

   private void drain() {
      if(this.wip.getAndIncrement() == 0) {
         Subscriber<? super T> a = this.downstream;
         SpscLinkedArrayQueue<T> q = this.queue;
         int missed = 1;

         while(true) {
            // r is the current outstanding demand, read from this object's own get().
            long r = this.get();

            long e;
            for(e = 0L; e != r; ++e) {
               // After disposal the queue is emptied and no further signal is sent.
               if(this.serial.isDisposed()) {
                  q.clear();
                  return;
               }

               // done is read before polling: if it was already true and the poll then finds
               // nothing, no item can still be on its way, so ending here loses nothing.
               boolean d = this.done;
               T v = q.poll();
               boolean empty = v == null;
               if(d && empty) {
                  Throwable ex = this.error;
                  if(ex != null) {
                     this.error(ex);
                     return;
                  }

                  this.onComplete();
                  return;
               }

               if(empty) {
                  break;
               }

               a.onNext(v);
            }

            // Demand is used up, but the terminal check still runs so completion or error is not
            // held back just because no items are requested.
            if(e == r) {
               if(this.serial.isDisposed()) {
                  q.clear();
                  return;
               }

               boolean d = this.done;
               boolean empty = q.isEmpty();
               if(d && empty) {
                  Throwable ex = this.error;
                  if(ex != null) {
                     this.error(ex);
                     return;
                  }

                  this.onComplete();
                  return;
               }
            }

            // The e emitted items are passed to Preconditions2.produced with this object; nothing
            // is reported when none were emitted.
            if(e != 0L) {
               Preconditions2.produced(this, e);
            }

            // Example: wip is 1 and two calls arrive during the loop, making 3; subtracting 1
            // leaves 2, so the loop runs again, then subtracting 2 reaches 0 and it exits.
            missed = this.wip.addAndGet(-missed);
            if(missed == 0) {
               return;
            }
         }
      }
   }

   @Override
   public final void onNext(T t) {
      // Values are ignored after termination or disposal; a null becomes a NullPointerException
      // error, passed to Preconditions2.onError if tryOnError refuses it.
      if(!this.done && !this.serial.isDisposed()) {
         if(t == null) {
            NullPointerException ex = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            if(!this.tryOnError(ex)) {
               Preconditions2.onError(ex);
            }

         } else {
            this.queue.offer(t);
            this.drain();
         }
      }
   }

   @Override
   public final boolean tryOnError(Throwable t) {
      // Returns false when already done or disposed, so the caller can report the error elsewhere;
      // a null error is replaced by a NullPointerException.
      if(!this.done && !this.serial.isDisposed()) {
         Throwable failure;
         if(t != null) {
            failure = t;
         } else {
            failure = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
         }

         this.error = failure;
         this.done = true;
         this.drain();
         return true;
      } else {
         return false;
      }
   }

   public BufferedSubscriber(Subscriber<? super T> actual, int bufferSize) {
      super(actual);
      this.queue = new SpscLinkedArrayQueue<>(bufferSize);
      this.wip = new AtomicInteger();
   }

   @Override
   public final void clear() {
      // The increment is never undone, so every later drain call sees a nonzero count and returns
      // without emitting.
      if(this.wip.getAndIncrement() == 0) {
         this.queue.clear();
      }

   }

   @Override
   public final void onRequest() {
      this.drain();
   }
}
