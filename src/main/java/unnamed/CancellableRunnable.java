/*
 * Wraps a Runnable so it can be cancelled before it runs and is cleared once it has run; the held
 * Runnable doubles as the not-disposed flag. dispose acts only while the Runnable is still held,
 * so both companion references are disposed once. run clears the Runnable and marks both
 * references disposed in a finally block, so this happens even when the task throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRunnable extends AtomicReference<Runnable> implements Disposable, SchedulerRunnable, Runnable {

   public final AtomicDisposable2 firstDisposable;
   public final AtomicDisposable2 secondDisposable;

   public CancellableRunnable(Runnable runnable) {
      super(runnable);
      this.firstDisposable = new AtomicDisposable2();
      this.secondDisposable = new AtomicDisposable2();
   }

   @Override
   public final void dispose() {
      if (getAndSet(null) != null) {
         this.firstDisposable.dispose();
         this.secondDisposable.dispose();
      }
   }

   @Override
   public final boolean isDisposed() {
      return get() == null;
   }

   @Override
   public final void run() {
      Runnable r = this.get();
      if (r != null) {
         try {
            r.run();
         } finally {
            this.lazySet(null);
            this.firstDisposable.lazySet(DisposableHelper.DISPOSED);
            this.secondDisposable.lazySet(DisposableHelper.DISPOSED);
         }
      }
   }
}
