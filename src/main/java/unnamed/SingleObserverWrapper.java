/*
 * Wraps a SingleObserver and stores one upstream Disposable in itself, since it extends
 * AtomicReference. onSuccess and onError swap in the DISPOSED marker, so at most one terminal call
 * reaches downstream. The disposable that was stored before is disposed after delivery, in a
 * finally block, so this happens even if downstream throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverWrapper<T> extends AtomicReference<Disposable> implements Disposable, TypedMarker<T> {

   public final SingleObserver<? super T> downstream;

   public SingleObserverWrapper(SingleObserver<? super T> downstream) {
      this.downstream = downstream;
   }

   public final void onSuccess(T t) {
      Disposable wrappedInstance = this.get();
      if(wrappedInstance != DisposableHelper.DISPOSED) { // Check if it is not disposed, otherwise do nothing
         // The plain get above is a cheap early exit. getAndSet makes the swap atomic, so if two
         // threads both pass the first check, only the one that gets back a value other than
         // DISPOSED delivers.
         wrappedInstance = this.getAndSet(DisposableHelper.DISPOSED);
         if(wrappedInstance != DisposableHelper.DISPOSED) {
            try {
               // A null value is reported through onError, so downstream's onSuccess never
               // receives null.
               if(t == null) {
                  this.downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators" +
                          " and sources."));
               } else {
                  this.downstream.onSuccess(t);
               }
            } finally {
               // The previous value is null when no upstream disposable was ever stored, and then
               // there is nothing to dispose.
               if (wrappedInstance != null) {
                  wrappedInstance.dispose();
               }
            }
         }
      }
   }

   public final boolean onError(Throwable throwable) {
      Disposable wrappedInstance = this.get();
      if(wrappedInstance != DisposableHelper.DISPOSED) {
         wrappedInstance = this.getAndSet(DisposableHelper.DISPOSED);
         if(wrappedInstance != DisposableHelper.DISPOSED) {
            try {
               this.downstream.onError(throwable);
            } finally {
               if(wrappedInstance != null) {
                  wrappedInstance.dispose();
               }
            }

            // true means this call delivered the error. false means an earlier terminal call or
            // disposal had already happened, and the throwable was not passed on.
            return true;
         }
      }

      return false;
   }

   @Override
   public final void dispose() {
      DisposableHelper.a((AtomicReference) this);
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.a(this.get());
   }

   @Override
   public final String toString() {
      String className = SingleObserverWrapper.class.getSimpleName();
      return String.format("", new Object[]{className, super.toString()});
   }
}
