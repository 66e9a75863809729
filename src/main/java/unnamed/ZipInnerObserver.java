/*
 * Observes one source of a zip and writes its success into the parent's values array at its own
 * index. The parent is an atomic counter of sources still pending. The success that brings it to 0
 * runs the zipper over all the values. The first completion or error instead sets the counter to
 * 0, cancels the other sources and ends the downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ZipInnerObserver<T> extends AtomicReference<Disposable> implements ResultObserver3<T> {
   public final ZipCoordinator<T, ?> parent;
   public final int index;

   public ZipInnerObserver(ZipCoordinator<T, ?> parent, int index) {
      this.parent = parent;
      this.index = index;
   }

   @Override
   public final void onComplete() {
      ZipCoordinator<T, ?> parent = this.parent;
      int index = this.index;
      // getAndSet(0) lets only one terminal signal through; a completion arriving after the zip
      // has ended sees 0 and does nothing.
      if (parent.getAndSet(0) > 0) {
         parent.cancelOthers(index);
         parent.downstream.onComplete();
      }
   }

   @Override
   public final void onError(Throwable error) {
      ZipCoordinator<T, ?> parent = this.parent;
      int index = this.index;
      if (parent.getAndSet(0) > 0) {
         parent.cancelOthers(index);
         parent.downstream.onError(error);
      } else {
         // An error after the zip has ended cannot reach downstream, so it goes to
         // Preconditions2.reportError.
         Preconditions2.reportError(error);
      }
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      DisposableHelper.set(this, disposable);
   }

   @Override
   public final void onSuccess(T value) {
      ZipCoordinator parent = this.parent;
      int index = this.index;
      // The value is stored before the decrement, so the success that reaches 0 sees every slot
      // filled.
      parent.values[index] = value;
      // With three sources the counter goes 3, 2, 1, 0, and only the success that reaches 0 builds
      // the result.
      if (parent.decrementAndGet() == 0) {
         Object zipped;
         try {
            zipped = Preconditions3.checkNotNull(parent.zipper.apply(parent.values), "The zipper returned a null value");
         } catch (Throwable e) {
            // After checkFatal, the zipper's failure or a null result is sent to downstream
            // onError instead of onSuccess.
            Preconditions2.checkFatal(e);
            parent.downstream.onError(e);
            return;
         }

         parent.downstream.onSuccess(zipped);
      }
   }
}
