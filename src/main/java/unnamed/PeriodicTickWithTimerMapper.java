/*
 * Maps an OperationListener to Observable2.a(period, period, unit, scheduler), with the scheduler
 * taken from owner.logger, then applies e with a DeferredSupplierMapper for that listener. The
 * input must be an OperationListener or the cast fails.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicTickWithTimerMapper<T, R> implements ThrowingFunction {
    public final CacheTrackingOperation owner;
    public final long period;
    public final TimeUnit unit;

    @Override
    public final Object apply(Object parent){
        OperationListener listener = (OperationListener)parent;
        long period = PeriodicTickWithTimerMapper.this.period;

        return Observable2.a(
                period,
                period,
                PeriodicTickWithTimerMapper.this.unit,
                owner.logger.scheduler()
        ).e(new DeferredSupplierMapper(listener));
    }

    public PeriodicTickWithTimerMapper(CacheTrackingOperation l, long l1, TimeUnit unit) {
        owner = l;
        period = l1;
        this.unit = unit;
    }
}
