/*
 * Maybe that calls its supplier on every subscription and subscribes the observer to the source
 * the supplier returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class MaybeDefer<T> extends Maybe<T> {
   public final Callable<? extends MaybeSourceBase<? extends T>> supplier;

   @Override
   public final void subscribeActual(ResultObserver3<? super T> observer) {
      MaybeSourceBase source;
      try {
         // A null source is rejected with this message and then handled like a thrown exception.
         source = Preconditions3.checkNotNull(this.supplier.call(), "The maybeSupplier returned a null MaybeSource");
      } catch (Throwable e) {
         Preconditions2.throwIfFatal(e);
         // The observer receives a disposable before the error, which keeps the
         // subscribe-then-signal order.
         observer.onSubscribe(EmptyComponent.INSTANCE);
         observer.onError(e);
         return;
      }

      ((Maybe) source).subscribe(observer);
   }

   public MaybeDefer(Callable<? extends MaybeSourceBase<? extends T>> supplier) {
      this.supplier = supplier;
   }
}
