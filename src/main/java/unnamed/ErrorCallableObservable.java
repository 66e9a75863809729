package unnamed;

import java.util.concurrent.Callable;

public final class ErrorCallableObservable<T> extends qk6<T> {
   public final Callable<? extends Throwable> throwableSupplier;

   public ErrorCallableObservable(Callable<? extends Throwable> throwableSupplier) {
      this.throwableSupplier = throwableSupplier;
   }

   @Override
   public final void b(fq7<? super T> subscriber) {
      Throwable throwable;
      try {
         throwable = sn6.a(this.throwableSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
      } catch (Throwable errorObject) {
         throwable = errorObject;
         ir4.b(throwable);
      }

      subscriber.a(r77.INSTANCE);
      subscriber.a(throwable);
   }
}
