/*
 * Maps each OperationListener to an interval Observable on the source's scheduler. It first ticks
 * after one period and then every period, and it is passed through e with a ProviderConverter for
 * that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimerMapper2<T, R> implements Function {
   public final EnableFilterOperation source;
   public final long period;
   public final TimeUnit unit;

   @Override
   public final Object apply(Object o) {
      OperationListener listener = (OperationListener) o;
      long period = this.period;
      return Observable.interval(period, period, this.unit, this.source.scheduler.get()).e(new ProviderConverter(listener));
   }

   public TimerMapper2(EnableFilterOperation source, long period, TimeUnit unit) {
      this.source = source;
      this.period = period;
      this.unit = unit;
   }
}
