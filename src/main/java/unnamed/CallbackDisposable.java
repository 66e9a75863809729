/*
 * Observer that passes a terminal error or a completion to the two callbacks it was given. It
 * keeps its upstream Disposable in the atomic reference it extends. After either terminal callback
 * runs, the reference holds the disposed marker, so isDisposed returns true. A non-fatal throwable
 * from a callback goes to the global error handler. Used as a plain Consumer, it reports the
 * throwable as OnErrorNotImplemented.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDisposable extends AtomicReference<Disposable> implements Disposable, Subscription4, Emitter, Consumer2 {
   public final Consumer2<? super Throwable> onError;
   public final Action2 onComplete;

   @Override
   public final void accept(Object o) {
      Throwable t = (Throwable)o;
      Preconditions.onError(new OnErrorNotImplemented(t));
   }

   public CallbackDisposable(Consumer2<? super Throwable> onError, Action2 onComplete) {
      this.onError = onError;
      this.onComplete = onComplete;
   }

   @Override
   public final void onSubscribe(Disposable d) {
      DisposableHelper.set(this, d);
   }

   @Override
   public final void onError(Throwable t) {
      try {
         this.onError.accept(t);
      } catch (Throwable ex) {
         // Fatal throwables are rethrown here; only the others reach the global handler.
         Preconditions.throwIfFatal(ex);
         Preconditions.onError(ex);
      }

      // Set even when the callback threw, so the observer still counts as finished.
      this.lazySet(DisposableHelper.DISPOSED);
   }

   @Override
   public final void onComplete() {
      try {
         this.onComplete.run();
      } catch (Throwable ex) {
         Preconditions.throwIfFatal(ex);
         Preconditions.onError(ex);
      }

      this.lazySet(DisposableHelper.DISPOSED);
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public final boolean isDisposed() {
      // True only after a terminal event or dispose; a merely subscribed observer returns false.
      return this.get() == DisposableHelper.DISPOSED;
   }
}
