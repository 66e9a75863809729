/*
 * Runs a subclass's runOnMain cleanup at most once on disposal, always on the main thread:
 * directly when already there, otherwise by posting to the main-thread scheduler. g reports
 * whether disposal has begun.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DisposableTask implements DisposableResource {
   public final AtomicBoolean disposed = new AtomicBoolean();

   @Override
   public final void f() {
      // compareAndSet lets only the first of repeated or concurrent calls go on, so later calls
      // return at once.
      if (this.disposed.compareAndSet(false, true)) {
         if (Looper.myLooper() == Looper.getMainLooper()) {
            this.runOnMain();
         } else {
            // Off the main thread the work is posted to the main-thread scheduler.
            Scheduler scheduler = MainThreadScheduler.scheduler;
            if (scheduler == null) {
               throw new NullPointerException("scheduler == null");
            } else {
               ThrowingFunction<Scheduler, Scheduler> handler = SchedulerHooks.mainThreadHandler;
               if (handler != null) {
                  // An installed hook may swap the scheduler before the task is posted.
                  scheduler = (Scheduler)SchedulerHooks.apply(handler, scheduler);
               }

               scheduler.a(new DisposeOnMainRunnable(this));
            }
         }
      }
   }

   public abstract void runOnMain();

   @Override
   public final boolean g() {
      return this.disposed.get();
   }
}
