/*
 * Maps each upstream item to a Publisher and subscribes innerObserver to the results one at a
 * time. Items wait in a queue, which is either the upstream's fused queue or a LinkedBufferQueue,
 * and only drain polls it. The inherited AtomicInteger is a work counter: the caller that raises
 * it from zero runs the drain loop, and any other caller only bumps it so that the loop runs
 * again. The flags done, cancelled and active are the state that the callbacks, dispose and the
 * loop share.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapObserver2<T, U> extends AtomicInteger implements Disposable, Observer3<T> {
   public final SwitchMapInnerObserver<U> innerObserver;
   public final Observer3<? super U> downstream;
   public final ThrowingFunction<? super T, ? extends Publisher<? extends U>> mapper;
   public Disposable upstream;
   /**
    * Set by onComplete, by onError or by synchronous fusion; once it is set and the queue is
    * empty, drain completes downstream.
    */
   public volatile boolean done;
   public final int prefetch;
   public volatile boolean cancelled;
   /**
    * Zero means no fusion, so onNext must offer items itself.
    */
   public int sourceMode;
   public ProducerQueue<T> queue;
   /**
    * While this is true, drain polls nothing, so later items stay queued until the flag is
    * cleared.
    */
   public volatile boolean active;

   @Override
   public final void onSubscribe(Disposable disposable) {
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         if (disposable instanceof FusedQueueDisposable) {
            FusedQueue fused = (FusedQueueDisposable) disposable;
            int mode = fused.requestFusion(3);
            // synchronous fusion: the upstream queue already holds every item
            if (mode == 1) {
               this.sourceMode = mode;
               this.queue = fused;
               // The fused queue already holds all items, so marking done lets the drain below
               // emit them and then complete.
               this.done = true;
               this.downstream.onSubscribe(this);
               this.drain();
               return;
            }

            // asynchronous fusion
            if (mode == 2) {
               this.sourceMode = mode;
               this.queue = fused;
               this.downstream.onSubscribe(this);
               return;
            }
         }

         // Without fusion, items are buffered in a queue of this observer's own; prefetch is its size.
         this.queue = new LinkedBufferQueue<>(this.prefetch);
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void onError(Throwable error) {
      // A signal that comes after termination is handed to Preconditions2.onError rather than sent
      // downstream.
      if (this.done) {
         Preconditions2.onError(error);
      } else {
         this.done = true;
         this.dispose();
         this.downstream.onError(error);
      }

   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         this.done = true;
         this.drain();
      }

   }

   @Override
   public final void dispose() {
      this.cancelled = true;
      DisposableHelper.dispose(this.innerObserver);
      this.upstream.dispose();
      // The queue is cleared here only when no drain is running; a running loop sees cancelled and
      // clears the queue itself.
      if (this.getAndIncrement() == 0) {
         this.queue.clear();
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.cancelled;
   }

   @Override
   public final void onNext(T value) {
      if (!this.done) {
         // In the fused modes the upstream fills the queue, so onNext only signals that there is
         // work.
         if (this.sourceMode == 0) {
            this.queue.offer(value);
         }

         this.drain();
      }

   }

   public final void drain() {
      if (this.getAndIncrement() == 0) {
         do {
            if (this.cancelled) {
               this.queue.clear();
               return;
            }

            if (!this.active) {
               // done is read before polling, and completion needs both finished and empty, so an
               // item offered just before completion is still emitted.
               boolean finished = this.done;

               boolean empty;
               Object item;
               try {
                  item = this.queue.poll();
               } catch (Throwable e) {
                  Preconditions2.throwIfFatal(e);
                  this.dispose();
                  this.queue.clear();
                  this.downstream.onError(e);
                  return;
               }

               if (item == null) {
                  empty = true;
               } else {
                  empty = false;
               }

               if (finished && empty) {
                  // Setting cancelled stops any later drain pass from emitting after onComplete.
                  this.cancelled = true;
                  this.downstream.onComplete();
                  return;
               }

               if (!empty) {
                  Publisher source;
                  try {
                     source = Preconditions3.checkNotNull(this.mapper.apply((T) item), "The mapper returned a null ObservableSource");
                  } catch (Throwable e) {
                     Preconditions2.throwIfFatal(e);
                     this.dispose();
                     this.queue.clear();
                     this.downstream.onError(e);
                     return;
                  }

                  this.active = true;
                  source.subscribe(this.innerObserver);
               }
            }
         } while (this.decrementAndGet() != 0);
      }

   }

   public FlatMapObserver2(Observer3<? super U> downstream, ThrowingFunction<? super T, ? extends Publisher<? extends U>> mapper, int prefetch) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.prefetch = prefetch;
      this.innerObserver = new SwitchMapInnerObserver<>(downstream, this);
   }
}
