/*
 * Applies a timeout of the stored length and unit, on the given scheduler, to an upstream source,
 * with downstream signals passed through a serializing observer.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable<T> extends UpstreamObservable<T, T> {

    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final long timeout;
    public final boolean delayError;

    public TimeoutObservable(Publisher<T> upstream, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(upstream);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        // delayError is final and this constructor sets it to false, so subscribeActual always
        // takes the TimeoutObserver branch.
        this.delayError = false;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> downstream) {
        SerializingObserver<T> observer = new SerializingObserver<T>(downstream);
        if (delayError) {
            source.subscribe(new TimedEmitter<>(observer, timeout, unit, scheduler));
        }
        else {
            source.subscribe(new TimeoutObserver<>(observer, timeout, unit, scheduler));
        }
    }
}
