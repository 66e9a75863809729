/*
 * Forwards every signal to the downstream subscriber after running a side-effect callback for it:
 * onNextAction per item, onErrorAction on error, onCompleteAction on completion, and
 * onAfterTerminate after a terminal signal. In fused mode the same callbacks run inside poll() as
 * values are pulled from the queue, instead of in onNext. The done flag from the base class turns
 * away signals that arrive after the first terminal event.
 */
package unnamed;

public final class DoOnEachSubscriber2<T> extends BasicFuseableSubscriber<T, T> {
   public final Consumer2<? super T> onNextAction;
   public final Consumer2<? super Throwable> onErrorAction;
   public final Action2 onCompleteAction;
   public final Action2 onAfterTerminate;

   public DoOnEachSubscriber2(Subscriber<? super T> downstream, Consumer2<? super T> onNextAction, Consumer2<? super Throwable> onErrorAction, Action2 onCompleteAction, Action2 onAfterTerminate) {
      super(downstream);
      this.onNextAction = onNextAction;
      this.onErrorAction = onErrorAction;
      this.onCompleteAction = onCompleteAction;
      this.onAfterTerminate = onAfterTerminate;
   }

   @Override
   public final void onNext(T value) {
      if (!this.done) {
         // With a non-zero sourceMode the downstream pulls values through poll, so only a null
         // signal is sent here and the callback runs in poll instead.
         if (this.sourceMode != 0) {
            this.downstream.onNext(null);
         } else {
            try {
               this.onNextAction.accept(value);
            } catch (Throwable error) {
               // A throwing onNext callback goes to the base class's fail, and the value is not
               // forwarded.
               this.fail(error);
               return;
            }

            this.downstream.onNext(value);
         }
      }
   }

   @Override
   public final void onError(Throwable throwable) {
      if (this.done) {
         // A second terminal signal is sent to Preconditions.onError instead of to the downstream.
         Preconditions.onError(throwable);
      } else {
         boolean forward = true;
         // done is set before the callback, so any signal raised during it is treated as arriving
         // after termination.
         this.done = true;

         try {
            this.onErrorAction.accept(throwable);
         } catch (Throwable inner) {
            Preconditions.throwIfFatal(inner);
            // If the error callback throws, the downstream gets one CompositeException holding
            // both throwables, and the original error is not sent again.
            this.downstream.onError(new CompositeException(throwable, inner));
            forward = false;
         }

         if (forward) {
            this.downstream.onError(throwable);
         }

         try {
            // Runs after the downstream has been told; its own failure can no longer go
            // downstream, so it goes to Preconditions.onError.
            this.onAfterTerminate.run();
         } catch (Throwable error) {
            Preconditions.throwIfFatal(error);
            Preconditions.onError(error);
         }

      }
   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         try {
            // The complete callback runs before done is set, so a throw here leads to fail instead
            // of onComplete.
            this.onCompleteAction.run();
         } catch (Throwable error) {
            this.fail(error);
            return;
         }

         this.done = true;
         this.downstream.onComplete();

         try {
            this.onAfterTerminate.run();
         } catch (Throwable error) {
            Preconditions.throwIfFatal(error);
            Preconditions.onError(error);
         }

      }
   }

   @Override
   public final int requestFusion3(int mode) {
      // Delegates to the base class's requestFusion.
      return this.requestFusion(mode);
   }

   @Override
   public final T poll() {
      try {
         Object value;
         try {
            value = this.queue.poll();
         } catch (Throwable error) {
            // A queue failure runs the error callback and is then rethrown; if that callback also
            // throws, both leave together as a CompositeException.
            Preconditions.throwIfFatal(error);

            try {
               this.onErrorAction.accept(error);
            } catch (Throwable inner) {
               throw new CompositeException(error, inner);
            }

            throw ExceptionHelper.wrapOrThrow(error);
         }

         if (value != null) {
            try {
               this.onNextAction.accept((T) value);
            } catch (Throwable error) {
               try {
                  Preconditions.throwIfFatal(error);

                  try {
                     this.onErrorAction.accept(error);
                  } catch (Throwable inner) {
                     throw new CompositeException(error, inner);
                  }

                  throw ExceptionHelper.wrapOrThrow(error);
               } finally {
                  // In finally, so onAfterTerminate runs whichever throw leaves the block.
                  this.onAfterTerminate.run();
               }
            }
         } else {
            // A null in a mode other than 1 only means nothing is ready now; in mode 1 a null
            // means the source has ended, which runs the complete callback.
            if (this.sourceMode != 1) {
               return (T) value;
            }

            this.onCompleteAction.run();
         }

         // Reached after every non-null item as well as at the end of a mode-1 source, so
         // onAfterTerminate runs per item in fused mode.
         this.onAfterTerminate.run();
         return (T) value;
      } catch (Throwable throwable) {
         // Rethrows checked throwables from the callbacks unchanged, without declaring them.
         throw rethrowUnchecked(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws E {
      // The unchecked cast to the inferred type parameter lets any throwable leave a method that
      // declares none.
      throw (E) throwable;
   }
}
