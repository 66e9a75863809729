package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DisposableTask implements am6 {
   public final AtomicBoolean disposed = new AtomicBoolean();

   @Override
   public final void f() {
      if (this.disposed.compareAndSet(false, true)) {
         if (Looper.myLooper() == Looper.getMainLooper()) {
            this.runOnMain();
         } else {
            // Off the main thread the work is posted to the main-thread scheduler.
            jl6 scheduler = ul6.a;
            if (scheduler == null) {
               throw new NullPointerException("scheduler == null");
            } else {
               ThrowingFunction<jl6, jl6> handler = SchedulerHooks.mainThreadHandler;
               if (handler != null) {
                  scheduler = (jl6)SchedulerHooks.apply(handler, scheduler);
               }

               scheduler.a(new ql6(this));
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
