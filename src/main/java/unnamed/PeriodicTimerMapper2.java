/*
 * For each OperationListener, builds a timed observable on the owner's timer scheduler and maps
 * each emission through ProviderCallMapper for that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicTimerMapper2<T, R> implements ValueFunction {
    public final TrackingOperation2 owner;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTimerMapper2(TrackingOperation2 owner, long period, TimeUnit timeUnit) {
        this.owner = owner;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final Object a(Object o) {
        OperationListener it = (OperationListener) o;
        // period is passed for both of the first two arguments, with unit and the scheduler taken
        // from owner.timer.
        return BridgedObservable.a(this.period, this.period, this.unit, this.owner.timer.scheduler()).e(new ProviderCallMapper(it));
    }
}
