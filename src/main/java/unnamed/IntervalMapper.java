/*
 * Turns each OperationListener into a ticking Observable on the outer operation's logger
 * scheduler, with each tick mapped through a ListenerObserver for that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalMapper<T, R> implements ThrowingFunction {
   public final Operation $outer;
   public final long $period;
   public final TimeUnit $unit;

   public IntervalMapper(Operation outer, long period, TimeUnit unit) {
      this.$outer = outer;
      this.$period = period;
      this.$unit = unit;
   }

   @Override
   public final Object apply(Object value) {
      OperationListener listener = (OperationListener)value;
      long period = this.$period;
      // The period doubles as the initial delay, so the first tick comes one period after
      // subscription.
      return Observable2.interval(period, period, this.$unit, this.$outer.logger.scheduler()).map(new ListenerObserver(listener));
   }
}
