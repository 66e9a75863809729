/*
 * Turns each incoming OperationListener into a timed BridgedObservable. The observable is built by
 * BridgedObservable.a from this period passed twice, the unit and the owner's scheduler, and is
 * then mapped through e(...) with an IntervalTickMapper bound to that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalTimerFunction<T, R> implements ValueFunction {
    public final IntervalOwner owner;
    public final long period;
    public final TimeUnit unit;

    @Override
    public final Object a(Object o) {
        OperationListener failure = (OperationListener) o;
        long period = this.period;
        return BridgedObservable.a(period, period, unit, owner.schedulers.scheduler())
                .e(new IntervalTickMapper(failure));
    }

    public IntervalTimerFunction(IntervalOwner owner, long j, TimeUnit timeUnit) {
        this.owner = owner;
        this.period = j;
        this.unit = timeUnit;
    }
}
