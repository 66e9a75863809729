/*
 * Maps an OperationListener to an observable that ticks once per period in the given unit, on the
 * owner clock's scheduler, with the first tick after one full period; each tick becomes a value
 * through a SessionIdMapper bound to that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimerMapper3<T, R> implements Function {


    public TimerMapper3(Operation5 owner, long j, TimeUnit timeUnit) {
        super();
        this.owner = owner;
        this.period = j;
        this.unit = timeUnit;
    }

    public final Operation5 owner;
    public final long period;
    public final TimeUnit unit;

    @Override
    public final Object apply(Object obj) {
        OperationListener listener =
        (OperationListener) obj;

        long j = this.period;

        Observable2 e =
        Observable2.
            interval(j, j, this.unit, this.owner.clock.scheduler()).
            map(new SessionIdMapper(listener));

        return e;
    }
}
