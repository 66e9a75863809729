package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Pass-through observer that forwards completion and errors downstream and presents itself as a
 * queue that is always empty. It never yields items. Dispose and isDisposed go to the upstream
 * disposable.
 */
public final class QueueDisposableObserver extends BaseQueue implements Emitter {
   public Disposable upstream;
   public final Observer3<?> downstream;

   public QueueDisposableObserver(Observer3<?> downstream) {
      this.downstream = downstream;
   }

   public final void clear() {
   }

   public final void dispose() {
      // This needs onSubscribe to have stored upstream first. Otherwise upstream is null.
      this.upstream.dispose();
   }

   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   public final boolean isEmpty() {
      return true;
   }

   public final void onComplete() {
      this.downstream.onComplete();
   }

   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }

   public final void onSubscribe(Disposable disposable) {
      // Only when validate accepts the new disposable is it stored and this object handed
      // downstream.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }

   public final Object poll() {
      return null;
   }

   public final int requestFusion(int mode) {
      // Only bit 2 of the requested mode is granted. For example, mode 3 yields 2 and mode 1
      // yields 0.
      return mode & 2;
   }
}
