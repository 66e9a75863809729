/*
 * For each OperationListener input, returns an interval observable on interactor.timer's
 * scheduler. Its first tick and each later tick are period apart, and each tick is mapped through
 * an OperationTickMapper bound to that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PollingMapper<T, R> implements ThrowingFunction {
    public final OperationRunner interactor;
    public final long period;
    public final TimeUnit unit;

    public PollingMapper(OperationRunner interactor, long period, TimeUnit unit) {
        super();
        this.interactor = interactor;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object listener) {
        return Observable2.interval(this.period, this.period, this.unit, this.interactor.timer.getScheduler()).map(new OperationTickMapper(((OperationListener)listener)));
    }
}
