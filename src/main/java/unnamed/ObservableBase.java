/*
 * Base observable that adds two ref-counted sharing operators. Both operators first turn a wrapped
 * observable into an instrumented, published form of its source, and use this observable itself
 * otherwise.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public abstract class ObservableBase<T> extends Observable2<T> {

    private ObservableBase<T> unwrapSource() {
        if (this instanceof WrappedObservable) {
            return InstrumentedObservables.instrumentConnectable(
                    new PublishedObservable(((WrappedObservable) this).source));
        }
        return this;
    }

    public final Observable2<T> cacheObservable() {
        // Zero delay and no scheduler, so sharing ends as soon as the last subscriber leaves.
        return InstrumentedObservables.instrument(
                new RefCountObservable(unwrapSource(), 0L, TimeUnit.NANOSECONDS, null));
    }

    public final Observable2<T> throttleObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        // The subscriber count is fixed at 1, so only a null unit or scheduler can fail these
        // checks.
        Checks.requirePositive(1, "subscriberCount");
        Checks.requireNonNull(unit, "unit is null");
        Checks.requireNonNull(scheduler, "scheduler is null");
        return InstrumentedObservables.instrument(new RefCountObservable(unwrapSource(), delay, unit, scheduler));
    }

    public abstract void subscribeActual(ValueConsumer2<? super Disposable> observer);

}
