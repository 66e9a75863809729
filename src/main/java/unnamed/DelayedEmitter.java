/*
 * For each incoming listener, builds a periodic stream on a new worker from the source's scheduler
 * and maps every tick through a mapper bound to that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedEmitter<T, R> implements ThrowingFunction {
   public final TimerSchedule source;
   public final long delay;
   public final TimeUnit unit;

   public DelayedEmitter(TimerSchedule source, long delay, TimeUnit unit) {
      this.source = source;
      this.delay = delay;
      this.unit = unit;
   }

   @Override
   public final Object apply(Object object) {
      OperationListener listener = (OperationListener)object;
      // One value serves as both initial delay and period: with 5 and SECONDS, the first tick
      // comes at 5 s and then every 5 s.
      long delay = this.delay;
      return Observable2.interval(delay, delay, this.unit, this.source.scheduler.createWorker()).map(new ProviderMapper3(listener));
   }
}
