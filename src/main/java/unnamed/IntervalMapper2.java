/*
 * Maps a listener to an Observable2 that waits one period, then ticks every period on the owner's
 * clock scheduler, mapping each tick through GetterFunction for that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalMapper2<T, R> implements ThrowingFunction {
    public final PollingManager owner;
    public final long period;
    public final TimeUnit unit;

    @Override
    public final Object apply(Object obj) {
        OperationListener listener = (OperationListener) obj;
        return Observable2.interval(this.period, this.period, this.unit, this.owner.clock.scheduler()).map(new GetterFunction(listener));
    }

    public IntervalMapper2(PollingManager owner, long period, TimeUnit unit) {
        this.owner = owner;
        this.period = period;
        this.unit = unit;
    }
}
