/*
 * Runnable that subscribes itself to the stored CompletableSource when run, so the subscription
 * happens on whichever thread runs it. Disposal tears down both the held upstream reference and a
 * separate AtomicDisposable2 that this object owns.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited reference holds the disposable passed to onSubscribe. Errors and completion go
 * straight to downstream.
 */
public final class ScheduledDisposableTask2 extends AtomicReference<Disposable> implements Disposable, Runnable, Emitter {
   public final Emitter downstream;
   public final CompletableSource scheduler;
   public final AtomicDisposable2 sequentialDisposable;

   @Override
   public final void onSubscribe(Disposable d) {
      DisposableHelper.replace(this, d);
   }

   @Override
   public final void onError(Throwable t) {
      this.downstream.onError(t);
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void dispose() {
      // Clears the held upstream first and then disposes sequentialDisposable. Both are done on
      // every call.
      DisposableHelper.dispose(this);
      this.sequentialDisposable.dispose();
   }

   @Override
   public final boolean isDisposed() {
      // Reads only the held reference; the state of sequentialDisposable does not affect the
      // result.
      return DisposableHelper.isDisposed(get());
   }

   @Override
   public final void run() {
      scheduler.subscribe(this);
   }

   public ScheduledDisposableTask2(Emitter downstream, CompletableSource scheduler) {
      super();
      this.downstream = downstream;
      this.scheduler = scheduler;
      this.sequentialDisposable = new AtomicDisposable2();
   }
}
