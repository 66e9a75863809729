/*
 * Turns each failure of a retried source into its next step: an error source when a nonzero limit
 * is passed or the filter rejects the throwable, else a timer whose wait grows with a counter held
 * in the worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RetryFunction<T, R> implements Function {
    public final FilterByFlag state; // NOPMD

    @Override
    public final Object apply(Object objExc) {
        Throwable throwable = (Throwable) objExc;
        TimedSchedulerWorker worker = state.state;
        int delay = worker.delay;
        Flowable2 result;
        // A delay of zero disables the attempt limit.
        if (delay != 0 && worker.state > delay) {
            //Retry limit exceeded
            result = TimedSchedulerWorker.errorSource(throwable, state.cancelled);
        } else if ((Boolean) state.state.disposer.filter.invoke(throwable)) {
            //Schedule retry after an increasing delay, limited to 2^period seconds
            Integer.valueOf(state.state.state);
            // With counter 3 and period 2 the wait is 2^2 = 4 seconds.
            long delaySeconds = (long) Math.pow(2.0, Math.min(state.state.state, state.state.period));
            state.state.state++;
            result = Flowable2.timer(delaySeconds, TimeUnit.SECONDS, state.state.scheduler);
        } else {
            //Not a recoverable error
            result = TimedSchedulerWorker.errorSource(throwable, state.cancelled);
        }
        return result;
    }

    public RetryFunction(FilterByFlag state) {
        this.state = state;
    }
}
