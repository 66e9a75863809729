/*
 * Maps each upstream item to a Maybe source and runs those sources one at a time, emitting each
 * result downstream in arrival order. Every signal ends in drain, which the inherited counter
 * serializes so only one thread touches queue, item and state at once. The state field tracks the
 * current inner source, and errors collects failures, which errorMode releases immediately, at an
 * inner boundary or at the end.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMaybeSubscriber<T, R> extends AtomicInteger implements Disposable, Observer3<T> {
   public Disposable upstream;
   public volatile boolean done;
   public volatile boolean cancelled;
   public R item;
   /**
    * 0 means no inner source is pending, 1 means one is subscribed and awaited, and 2 means item
    * holds its result ready to emit.
    */
   public volatile int state;
   public final Observer3<? super R> downstream;
   public final ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper;
   public final ErrorMode errorMode;
   public final AtomicThrowable errors;
   public final ResultObserver2<R> inner;
   public final PollableQueue<T> queue;

   public SwitchMaybeSubscriber(Observer3<? super R> downstream, ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper, int prefetch, ErrorMode errorMode) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.errorMode = errorMode;
      this.errors = new AtomicThrowable();
      this.inner = new ResultObserver2<>(this);
      // An unbounded queue buffers the items: onNext offers, and only the draining thread polls.
      this.queue = new LinkedBufferQueue<>(prefetch);
   }

   public final void drain() {
      // Only the caller that moves the counter from 0 drains. Concurrent callers just increment it
      // so the running loop makes another pass.
      if (this.getAndIncrement() == 0) {
         Observer3<? super R> downstream = this.downstream;
         ErrorMode errorMode = this.errorMode;
         PollableQueue<T> queue = this.queue;
         AtomicReference errors = this.errors;
         int missed = 1;

         while(true) {
            if (this.cancelled) {
               queue.clear();
               this.item = null;
            } else {
               int state = this.state;
               // BOUNDARY waits until no inner source is pending. Any other mode defers errors
               // until the upstream is done and the queue is empty.
               if (errors.get() != null && (errorMode == ErrorMode.IMMEDIATE || errorMode == ErrorMode.BOUNDARY && state == 0)) {
                  queue.clear();
                  this.item = null;
                  downstream.onError(ExceptionHelper.terminate(errors));
                  return;
               }

               if (state != 0) {
                  if (state == 2) {
                     R value = this.item;
                     this.item = null;
                     downstream.onNext(value);
                     this.state = 0;
                     // a result was delivered: look at the queue again before leaving
                     continue;
                  }
               } else {
                  // done is read before polling because, once it is true, every item has already
                  // been queued. An empty poll then proves nothing more will come.
                  boolean done = this.done;
                  T next = queue.poll();
                  boolean empty = next == null;

                  if (done && empty) {
                     Throwable error = ExceptionHelper.terminate(errors);
                     if (error == null) {
                        downstream.onComplete();
                     } else {
                        downstream.onError(error);
                     }

                     return;
                  }

                  if (!empty) {
                     MaybeSourceBase source;
                     try {
                        source = (MaybeSourceBase) Preconditions3.checkNotNull(this.mapper.apply(next), "The mapper returned a null MaybeSource");
                     } catch (Throwable error) {
                        Preconditions2.throwIfFatal(error);
                        // A mapper failure cancels the upstream and drops queued items before
                        // reporting the combined error.
                        this.upstream.dispose();
                        queue.clear();
                        ExceptionHelper.addThrowable(errors, error);
                        downstream.onError(ExceptionHelper.terminate(errors));
                        return;
                     }

                     // state is set before subscribing so that any state change made during a
                     // synchronous subscription is not overwritten afterwards.
                     this.state = 1;
                     ((AbstractMaybe) source).subscribe(this.inner);
                  }
               }
            }

            // Subtracts the signals already handled. A nonzero remainder means more arrived during
            // this pass, so the loop repeats.
            missed = this.addAndGet(-missed);
            if (missed == 0) {
               break;
            }
         }
      }

   }

   @Override
   public final void dispose() {
      this.cancelled = true;
      this.upstream.dispose();
      DisposableHelper.dispose(this.inner);
      // Clears only if no drain is running. Otherwise the running drain sees cancelled and clears
      // on its next pass.
      if (this.getAndIncrement() == 0) {
         this.queue.clear();
         this.item = null;
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.cancelled;
   }

   @Override
   public final void onComplete() {
      this.done = true;
      this.drain();
   }

   @Override
   public final void onError(Throwable error) {
      // When the error cannot be recorded, it is routed to the undeliverable handler instead of
      // downstream.
      if (ExceptionHelper.addThrowable(this.errors, error)) {
         if (this.errorMode == ErrorMode.IMMEDIATE) {
            // In IMMEDIATE mode the pending inner source is disposed so no further result is
            // emitted.
            DisposableHelper.dispose(this.inner);
         }

         this.done = true;
         this.drain();
      } else {
         Preconditions2.propagateUndeliverable(error);
      }

   }

   @Override
   public final void onNext(T value) {
      this.queue.offer(value);
      this.drain();
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // Only a valid first subscription is stored and announced downstream.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }
}
