/*
 * A single-value source that never emits a value: each subscription asks the callable for a
 * Throwable and delivers it as the error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredErrorSource<T> extends LensNvResult<T> {
   public final Callable<? extends Throwable> errorSupplier;

   @Override
   public final void subscribeActual(SingleObserver<? super T> observer) {
      Throwable error;
      try {
         // The callable runs again for every subscriber, so different subscribers may receive
         // different errors, and a null result is handed to checkNotNull with this message.
         error = Preconditions3.checkNotNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
      } catch (Throwable thrown) {
         // A throwable raised by the callable itself becomes the delivered error once throwIfFatal
         // has seen it.
         error = thrown;
         Preconditions2.throwIfFatal(error);
      }
      // onSubscribe comes before onError, so the observer holds a disposable before it receives
      // the terminal event.
      observer.onSubscribe(EmptyComponent.INSTANCE);
      observer.onError(error);
   }

   public DeferredErrorSource(Callable<? extends Throwable> errorSupplier) {
      this.errorSupplier = errorSupplier;
   }
}
