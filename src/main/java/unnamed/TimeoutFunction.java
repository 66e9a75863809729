/*
 * Maps an OperationListener to a repeating interval stream on a worker freshly created from the
 * source's scheduler, passed through e with an ActionMapper2 bound to that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutFunction<T, R> implements Function {
    public final DeferredOperation source;
    public final long timeout;
    public final TimeUnit unit;

    @Override // unnamed.Function5
    public final Object apply(Object obj) {
        OperationListener listener = (OperationListener) obj;
        long period = this.timeout;
        // The first delay equals the period. For example, a timeout of 5 with SECONDS ticks at 5,
        // 10 and 15 seconds. Each apply call creates its own worker.
        return Observable.interval(period, period, this.unit, this.source.scheduler.createWorker()).e(new ActionMapper2(listener));
    }

    public TimeoutFunction(DeferredOperation deferredOperation, long timeout, TimeUnit timeUnit) {
        this.source = deferredOperation;
        this.timeout = timeout;
        this.unit = timeUnit;
    }
}
