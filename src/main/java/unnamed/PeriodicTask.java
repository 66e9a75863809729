/*
 * Sampling observer: it stores the latest upstream value in itself and, once subscribed, has the
 * scheduler run this task every period. emitPending takes and clears the stored value and forwards
 * it only if it is non-null, so each value is sent at most once and empty ticks send nothing.
 * Subclasses define runTick for the final tick on completion. An error cancels the timer and
 * passes downstream.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PeriodicTask<T> extends AtomicReference<T> implements Disposable, Observer3<T>, Runnable {

    public final AtomicReference<Disposable> scheduledSubscription = new AtomicReference<>();
    public final Observer3<? super T> downstream;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public Disposable upstream;

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription, so the periodic run is scheduled at most once.
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
            Scheduler s = scheduler;
            long p = period;
            // The initial delay equals the period; with 100 ms, runs come at 100, 200 and 300 ms.
            Disposable d = s.schedulePeriodicallyDirect(this, p, p, unit);
            DisposableHelper.replace(scheduledSubscription, d);
        }
    }

    @Override
    public void onNext(T value) {
        // Overwrites any value not yet emitted, so only the latest value since the last tick
        // reaches downstream.
        lazySet(value);
    }

    @Override
    public void onError(Throwable throwable) {
        DisposableHelper.dispose(scheduledSubscription);
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        // The timer is cancelled before the final tick, so no scheduled run follows it.
        DisposableHelper.dispose(scheduledSubscription);
        runTick();
    }

    public abstract void runTick();

    public final void emitPending() {
        T value = getAndSet(null);
        if (value != null) {
            downstream.onNext(value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(scheduledSubscription);
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Reports only upstream's state; cancelling the timer alone does not change it.
        return upstream.isDisposed();
    }

    public PeriodicTask(Observer3<? super T> downstream, long period, TimeUnit unit, Scheduler scheduler) {
        this.downstream = downstream;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }
}
