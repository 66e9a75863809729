/*
 * Wraps an upstream observable so that each subscriber gets a timeout wrapper: without a fallback
 * the timeout ends the stream, and with one the fallback source takes over. The delay is always
 * 10000 in the given unit, whatever the caller passes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable3<T> extends UpstreamObservable<T, T> {
    public final long delayMillis;
    public final TimeUnit unit;
    public final RxScheduler scheduler;
    public final ObservableItemSource<? extends T> fallback;

    public TimeoutObservable3(Observable2<T> source, TimeUnit unit, RxScheduler scheduler, ObservableItemSource<? extends T> fallback) {
        super(source);
        delayMillis = 10000L;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback =  fallback;
    }


    @Override
    public final void b(Observer3<? super T> observer) {
        Observer3 wrapper;
        if (fallback == null) {
            TimeoutSubscriber2 h = new TimeoutSubscriber2<T>(observer, delayMillis, unit, scheduler.a());
            wrapper = h;
            // The observer receives the wrapper as its disposable before the timer starts, so it
            // can cancel from the first moment.
            observer.a(h);
            h.startTimeout(0L);
        } else {
            TimeoutFallbackSubscriber g = new TimeoutFallbackSubscriber<T>(observer, this.delayMillis, this.unit, this.scheduler.a(), this.fallback);
            wrapper = g;
            observer.a(g);
            g.startTimeout(0L);
        }
        // The wrapper is handed on only after its timer has been started, in both branches.
        e.a(wrapper);

    }
}
