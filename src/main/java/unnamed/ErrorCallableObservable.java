/*
 * Signals an error to each subscriber, calling throwableSupplier again on every subscription. The
 * supplier's result goes through NullSafeObjects.a; if either throws, that throwable is used
 * instead after being passed to PreconditionShortcuts.b. The subscriber gets
 * InertSubscription.INSTANCE before the error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ErrorCallableObservable<T> extends BackpressuredSource<T> {
   public final Callable<? extends Throwable> throwableSupplier;

   public ErrorCallableObservable(Callable<? extends Throwable> throwableSupplier) {
      this.throwableSupplier = throwableSupplier;
   }

   @Override
   public final void b(ReactiveStreamsSubscriber<? super T> subscriber) {
      Throwable throwable;
      try {
         throwable = NullSafeObjects.a(this.throwableSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
      } catch (Throwable errorObject) {
         throwable = errorObject;
         PreconditionShortcuts.b(throwable);
      }

      subscriber.a(InertSubscription.INSTANCE);
      subscriber.a(throwable);
   }
}
