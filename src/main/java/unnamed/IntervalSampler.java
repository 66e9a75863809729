/*
 * Turns a DurationListener into a periodic stream on the owner's computation scheduler. Each tick
 * is mapped through ListenerTickMapper for that listener. The initial delay equals the period, so
 * with 500 ms ticks arrive at 500, 1000 and 1500 ms.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalSampler<T, R> implements ThrowingFunction {
    public final TimingMonitor owner;
    public final long interval;
    public final TimeUnit unit;

    public IntervalSampler(TimingMonitor timingMonitor, long interval, TimeUnit timeUnit) {
        this.owner = timingMonitor;
        this.interval = interval;
        this.unit = timeUnit;
    }

    @Override
    public final Object apply(final Object listener) {
        DurationListener durationListener = (DurationListener) listener;
        return Observable2.interval(interval, interval, unit, owner.schedulers
                .computation()).map(new ListenerTickMapper(durationListener));
    }
}
