/*
 * Transforms a Flowable2. When the worker's delay is positive, the source is first filtered
 * through a FilteredFlowable with a NotEmptyPredicate2 bound to this function. In every case, a
 * RetryFunction bound to this function is applied last.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FilterByFlag<T, R> implements ThrowingFunction {
    public final TimedSchedulerWorker worker;
    public final AtomicBoolean flag;

    public FilterByFlag(TimedSchedulerWorker worker, AtomicBoolean flag) {
        this.worker = worker;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object input) {
        Flowable2 source = (Flowable2)input;
        Flowable2 result = source;
        // A delay of zero or less skips the filter and transforms the source directly.
        if(this.worker.delay > 0) {
            NotEmptyPredicate2 predicate = new NotEmptyPredicate2<>(this);
            Preconditions3.checkNotNull(predicate, "predicate is null");
            result = Preconditions2.onAssembly(new FilteredFlowable(source, predicate));
        }

        return result.transform(new RetryFunction(this));
    }
}
