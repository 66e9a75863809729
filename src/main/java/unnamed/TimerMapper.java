/*
 * Maps each operation listener to an interval stream on the provider's computation scheduler. The
 * first tick comes after one period and then one every period, each mapped through an
 * OperationResultMapper for that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimerMapper<T, R> implements ThrowingFunction {
    public final TimerProvider provider;
    public final long period;
    public final TimeUnit timeUnit;

    @Override
    public Object apply(Object value) {
        OperationListener ops = (OperationListener) value;
        long p = period;
        return Observable2.interval(p, p, timeUnit, provider.schedulers.computation()).map(new OperationResultMapper(ops));
    }

    public TimerMapper(TimerProvider provider, long p, TimeUnit units) {
        this.provider = provider;
        period = p;
        timeUnit = units;
    }
}
