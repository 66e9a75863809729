package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Maps each OperationListener to a timed Long stream and flat-maps every value it emits through a
 * TimedSubscribe bound to that listener. The stream is created from the period, passed twice,
 * together with the unit and the owner tracer's scheduler.
 */
public final class TimedMapper<T, R> implements ThrowingFunction {

  public final TrackingOperation owner;
  public final long period;
  public final TimeUnit unit;

  public TimedMapper(TrackingOperation owner, long period, TimeUnit unit) {
    this.owner = owner;
    this.period = period;
    this.unit = unit;
  }

  @Override
  public Object apply(Object obj) {
    OperationListener it = (OperationListener) obj;
    final Observable2<Long> periodicEvents =
        Observable2.create(period, period, unit, owner.tracer.getScheduler());

    return periodicEvents.flatMap(new TimedSubscribe(it));
  }
}
