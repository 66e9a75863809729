/*
 * Turns an OperationListener into a periodic stream that ticks every period on the operation's
 * timer scheduler, with the first tick also after one period. Each tick is mapped by an
 * OperationEventMapper built for that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicIntervalFunction<T, R> implements ThrowingFunction {
    public final SnapshotOperation operation;
    public final long period;
    public final TimeUnit unit;

    public PeriodicIntervalFunction(SnapshotOperation snapshotOperation, long period, TimeUnit timeUnit) {
        this.operation = snapshotOperation;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public Object apply(Object o) {
        // The argument must be an OperationListener, otherwise the cast throws ClassCastException.
        OperationListener operationListener = (OperationListener) o;
        return Observable2.interval(this.period, this.period, this.unit, this.operation.schedulers.timerScheduler()).map(new OperationEventMapper(operationListener));
    }
}
