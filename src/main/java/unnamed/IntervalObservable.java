/*
 * Emits ticks to each subscriber on a scheduler, first after initialDelay and then every period.
 * The subscriber's IntervalObserver receives the periodic schedule as its disposable, so disposing
 * the observer stops the ticks.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalObservable extends Observable2<Long> {
    public final Scheduler scheduler;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer3<? super Long> observer) {
        IntervalObserver intervalObserver = new IntervalObserver(observer);
        // onSubscribe is called before scheduling, so the observer is able to dispose before the
        // first tick.
        observer.onSubscribe(intervalObserver);
        Scheduler scheduler = this.scheduler;
        // For the trampoline (current-thread) scheduler a dedicated worker is created. It is held by the observer,
        // so disposing the observer disposes the worker.
        if(scheduler instanceof TrampolineScheduler) {
            Worker worker = scheduler.createWorker();
            DisposableHelper.setOnce(intervalObserver, worker);

            worker.schedulePeriodically(intervalObserver, this.initialDelay, this.period, this.unit);
            return;
        }

        // Any other scheduler runs the periodic task directly, and the returned disposable is
        // stored once in the observer.
        DisposableHelper.setOnce(intervalObserver, scheduler.schedulePeriodicallyDirect(intervalObserver, this.initialDelay, this.period, this.unit));
    }
}
