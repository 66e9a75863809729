/*
 * Maps each OperationListener to a timed Long stream and flat-maps every value it emits through an
 * IntervalSubscribe bound to that listener. The stream is created from the period, passed twice,
 * together with the unit and the owner tracer's scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalMapper4<T, R> implements ThrowingFunction {

  public final Operation4 owner;
  public final long period;
  public final TimeUnit unit;

  public IntervalMapper4(Operation4 owner, long period, TimeUnit unit) {
    this.owner = owner;
    this.period = period;
    this.unit = unit;
  }

  @Override
  public Object apply(Object obj) {
    OperationListener it = (OperationListener) obj;
    final Observable2<Long> periodicEvents =
        Observable2.create(period, period, unit, owner.tracer.getScheduler());

    return periodicEvents.flatMap(new IntervalSubscribe(it));
  }
}
