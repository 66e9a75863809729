/*
 * Maps each OperationListener to a periodic stream whose ticks are flattened through an
 * OperationTickMapper for that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedRetryMapper<T, R> implements ThrowingFunction {
    public final MemoryUsageOperation this$0;
    public final long $period;
    public final TimeUnit $unit;

    public TimedRetryMapper(MemoryUsageOperation listener, long l, TimeUnit unit) {
        this.this$0 = listener;
        this.$period = l;
        this.$unit = unit;
    }

    @Override
    public final Object apply(Object value) {
        OperationListener it = (OperationListener) value;
        long l = this.$period;
        // The period serves as both initial delay and interval on the owner's computation
        // scheduler, e.g. 5 seconds ticks at 5, 10 and 15 seconds.
        Observable2 interval = Observable2.interval(l, l, $unit, this.this$0.scheduler.computation());
        return interval.flatMap(new OperationTickMapper(it));
    }
}
