/*
 * Maps each OperationListener to a stream built by Observable.a from the stored period and unit on
 * the tracer's scheduler, with each element mapped by a ProviderMapper bound to that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicTimerMapper<T, R> implements Function {

    public final TracedOperation source;

    public final long period;

    public final TimeUnit unit;

    public PeriodicTimerMapper(TracedOperation source, long period, TimeUnit unit) {
        this.source = source;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object t) {
        final OperationListener listener = (OperationListener) t;
        final long period = this.period;
        // The same period goes in as both of the first two arguments, and the scheduler is fetched
        // from source.tracer on every apply call.
        final Observable ticks = Observable.a(period, period, unit, source.tracer.scheduler());
        return ticks
                .e(new ProviderMapper(listener));
    }
}
