/*
 * Single that, when subscribed, schedules a DelayedEmitter2 for the observer on the given
 * scheduler after a fixed 250 units of unit. With TimeUnit.MILLISECONDS that is 250 ms; with
 * TimeUnit.SECONDS it is 250 s.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimerObservable extends LensNvResult<Long> {
    public final long periodMillis;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimerObservable(TimeUnit unit, Scheduler scheduler) {
        this.periodMillis = 250L;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> observer) {
        DelayedEmitter2 emitter = new DelayedEmitter2(observer);
        // onSubscribe comes before scheduling, so the observer holds the emitter and can dispose
        // it before the timer fires; the scheduled task is then tied to the emitter.
        observer.onSubscribe(emitter);
        Disposable task = scheduler.scheduleDirect(emitter, periodMillis, unit);
        DisposableHelper.c(emitter, task);
    }
}
