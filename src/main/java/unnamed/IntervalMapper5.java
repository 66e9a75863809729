/*
 * For each incoming OperationListener, builds a periodic interval stream and maps every tick
 * through a SourceValueMapper bound to that listener. The stored period is passed as both time
 * arguments, with the stored unit, on the scheduler that the source's scheduler supplier returns
 * at that call.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalMapper5<T, R> implements ThrowingFunction {

    public final long period;
    public final TimeUnit unit;
    public final DeviceMotionOperation source;

    public IntervalMapper5(DeviceMotionOperation source, long period, TimeUnit timeUnit) {
        this.source = source;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final Object apply(Object obj) {
        OperationListener frame = (OperationListener) obj;
        return Observable2.interval(period, period, unit, source.scheduler.get()).map(
                new SourceValueMapper(frame));
    }
}
