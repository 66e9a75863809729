/*
 * Coordinates a combine-latest operator across several sources. Each inner observer reports its
 * newest element through innerNext, which stores it in the shared latest array under the object's
 * lock. Once every slot holds a value, it queues a copy of the array and calls drain. drain runs
 * on one thread at a time, using the inherited AtomicInteger as a work counter. It applies the
 * combiner to each queued snapshot and passes the result downstream until an error, completion or
 * dispose ends it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CombineLatestCoordinator<T, R> extends AtomicInteger implements Disposable {
   public final Observer3<? super R> downstream;
   public final ThrowingFunction<? super Object[], ? extends R> combiner;
   public final CombineInnerObserver<T, R>[] subscribers;
   public final SpscLinkedArrayQueue<Object[]> queue;
   /**
    * Slot i holds the newest element from inner observer i; set to null by clearQueue, after which
    * innerNext drops any further elements.
    */
   public Object[] latest;
   public final boolean delayError;
   public volatile boolean done;
   public volatile boolean cancelled;
   public final ThrowableHolder error;
   public int pendingCount;
   /**
    * Number of non-null slots in latest, guarded by this; snapshots are queued only once it
    * reaches latest.length.
    */
   public int filled;

   public CombineLatestCoordinator(Observer3<? super R> downstream, ThrowingFunction<? super Object[], ? extends R> combiner, int count, int bufferSize, boolean delayError) {
      this.error = new ThrowableHolder();
      this.downstream = downstream;
      this.combiner = combiner;
      this.delayError = delayError;
      this.latest = new Object[count];
      // Each inner observer gets its own index, so innerNext knows which slot of latest to
      // overwrite.
      CombineInnerObserver[] observers = new CombineInnerObserver[count];

      for(int index = 0; index < count; ++index) {
         observers[index] = new CombineInnerObserver<>(this, index);
      }

      this.subscribers = observers;
      this.queue = new SpscLinkedArrayQueue<>(bufferSize);
   }

   private void clearQueue(SpscLinkedArrayQueue<?> queue) {
      synchronized(this) {
         // Clearing latest under the same lock innerNext uses stops new snapshots from being
         // queued once clearing starts.
         this.latest = null;
      }

      queue.clear();
   }

   public final void cancelInners() {
      CombineInnerObserver<T, R>[] observers = this.subscribers;
      int length = observers.length;

      for(int index = 0; index < length; ++index) {
         DisposableHelper.dispose(observers[index]);
      }

   }

   /**
    * Only the caller that moves the counter from 0 drains; concurrent callers just increment it,
    * so the running loop goes round again instead of being re-entered.
    */
   public final void drain() {
      if(this.getAndIncrement() != 0) {
         return;
      }

      SpscLinkedArrayQueue<Object[]> queue = this.queue;
      Observer3<? super R> downstream = this.downstream;
      boolean delayError = this.delayError;
      int missed = 1;

      // Leaving the loop through cancellation falls through to clearQueue, releasing queued
      // snapshots and latest.
      while(!this.cancelled) {
         // Without delayError the first recorded error is delivered ahead of any snapshots still
         // queued.
         if(!delayError && this.error.get() != null) {
            this.cancelInners();
            this.clearQueue(queue);
            downstream.onError(ExceptionHelper.terminate(this.error));
            return;
         }

         // done is read before polling, so an empty poll after done was seen means no snapshot can
         // still arrive.
         boolean done = this.done;
         Object[] values = queue.poll();
         boolean empty = values == null;
         if(done && empty) {
            this.clearQueue(queue);
            Throwable failure = ExceptionHelper.terminate(this.error);
            if(failure == null) {
               downstream.onComplete();
               return;
            }

            downstream.onError(failure);
            return;
         }

         if(empty) {
            // Subtracts the signals already handled; e.g. missed 1 with counter 3 leaves 2, so the
            // loop polls again, and a later empty poll subtracting 2 reaches 0 and stops.
            missed = this.addAndGet(-missed);
            if(missed == 0) {
               return;
            }
            continue;
         }

         Object value;
         try {
            value = ObjectHelper.requireNonNull(this.combiner.apply(values), "The combiner returned a null value");
         } catch (Throwable failure) {
            Preconditions2.throwIfFatal(failure);
            ExceptionHelper.addThrowable(this.error, failure);
            this.cancelInners();
            this.clearQueue(queue);
            downstream.onError(ExceptionHelper.terminate(this.error));
            return;
         }

         downstream.onNext((R)value);
      }

      this.clearQueue(queue);
   }

   /**
    * With two sources, the first element from source 0 makes filled 1 and queues nothing. The
    * first element from source 1 makes filled 2 and queues a copy of both values. From then on
    * every element queues a new copy.
    */
   public final void innerNext(int index, T element) {
      boolean shouldDrain;
      synchronized(this) {
         Object[] values = this.latest;
         if(values == null) {
            return;
         }

         Object previous = values[index];
         int filledCount = this.filled;
         if(previous == null) {
            ++filledCount;
            this.filled = filledCount;
         }

         values[index] = element;
         if(filledCount == values.length) {
            // Cloning keeps the queued snapshot fixed while later elements overwrite latest.
            this.queue.offer(values.clone());
            shouldDrain = true;
         } else {
            shouldDrain = false;
         }
      }

      // drain is called outside the lock so combining and emitting never hold it.
      if(shouldDrain) {
         this.drain();
      }
   }

   @Override
   public final void dispose() {
      // After cancelled is set, clearing happens here only if no drain is running; a running drain
      // sees cancelled and clears on its way out.
      if(!this.cancelled) {
         this.cancelled = true;
         this.cancelInners();
         if(this.getAndIncrement() == 0) {
            this.clearQueue(this.queue);
         }
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.cancelled;
   }
}
