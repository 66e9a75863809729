package unnamed;

import java.util.concurrent.Callable;

public final class ErrorCallableSingle<T> extends BridgedObservable<T> {
   public final Callable<? extends Throwable> callable;

   /**
    * Always fails. The error is the throwable the callable returns, or whatever the call itself
    * throws. A null result is refused by NullSafeObjects.a.
    */
   @Override
   public final void subscribeActual(Observer3<? super T> observer) {
      Throwable error;
      try {
         error = NullSafeObjects.a(this.callable.call(),
                 "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
      } catch (Throwable e) {
         error = e;
         Preconditions2.throwIfFatal(error);
      }
      // The subscription is sent before the error.
      observer.onSubscribe(EmptyDisposable.INSTANCE);
      observer.onError(error);
   }

   public ErrorCallableSingle(Callable<? extends Throwable> callable) {
      this.callable = callable;
   }
}
