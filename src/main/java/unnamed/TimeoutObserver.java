/*
 * Periodic task whose tick completes the downstream observer. Running the task emits any pending
 * values through the base class.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObserver<T> extends PeriodicTask<T> {
   public TimeoutObserver(Observer3<? super T> downstream, long time, TimeUnit unit, Scheduler scheduler) {
      super(downstream, time, unit, scheduler);
   }

   @Override
   public final void runTick() {
      this.downstream.onComplete();
   }

   @Override
   public final void run() {
      this.emitPending();
   }
}
