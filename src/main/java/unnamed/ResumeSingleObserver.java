/*
 * Single observer that, when upstream fails, asks resumeFunction for a fallback source and
 * subscribes to it, passing its results to the same downstream. It stores the current upstream
 * Disposable in itself and hands itself downstream as the Disposable, so disposing reaches
 * whatever it holds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeSingleObserver<T> extends AtomicReference<Disposable> implements Disposable, SingleObserver<T> {
   public final SingleObserver<? super T> downstream;
   public final ThrowingFunction<? super Throwable, ? extends Subscribable<? extends T>> resumeFunction;

   public ResumeSingleObserver(SingleObserver<? super T> downstream, ThrowingFunction<? super Throwable, ? extends Subscribable<? extends T>> resumeFunction) {
      this.downstream = downstream;
      this.resumeFunction = resumeFunction;
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose((AtomicReference)this);
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed(this.get());
   }

   @Override
   public final void onError(Throwable e) {
      Subscribable next;
      try {
         next = Preconditions3.checkNotNull(this.resumeFunction.apply(e), "The nextFunction returned a null SingleSource.");
      } catch (Throwable error) {
         Preconditions2.throwIfFatal(error);
         // A throwing or null-returning function sends downstream one CompositeException carrying
         // both the original and the new error, unless throwIfFatal rethrows the new one first.
         this.downstream.onError(new CompositeException(e, error));
         return;
      }

      next.subscribe(new ObserverWrapper<T>(this, this.downstream));
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      if (DisposableHelper.setOnce(this, disposable)) {
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void onSuccess(T value) {
      this.downstream.onSuccess(value);
   }
}
