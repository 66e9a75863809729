/*
 * Maps each incoming OperationListener to a repeating interval stream that ticks on the owner's
 * timer scheduler, with every tick passed to an IntervalTickMapper bound to that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalMapper3<T, R> implements ThrowingFunction {
   public final Operation3 owner;
   public final long periodMillis;
   public final TimeUnit unit;

   public IntervalMapper3(Operation3 owner, long periodMillis, TimeUnit unit) {
      this.owner = owner;
      this.periodMillis = periodMillis;
      this.unit = unit;
   }

   @Override
   public final Object apply(Object value) {
      OperationListener listener = (OperationListener) value;
      // The same value is passed for both timing arguments, measured in unit rather than always in
      // milliseconds.
      long period = this.periodMillis;
      return Observable.interval(period, period, this.unit, this.owner.metrics.getTimerScheduler()).e(new IntervalTickMapper(listener));
   }
}
