/*
 * On subscription, the downstream observer is wrapped first in a SerializedObserver and then in a
 * DebounceTimedObserver with this timeout, unit and scheduler; the result is passed to e.a.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable2<T> extends AbstractObservableWithUpstream<T, T> {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final RxScheduler scheduler;

    public TimeoutObservable2(ObservableItemSource<T> source, long timeout, TimeUnit timeUnit, RxScheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void b(SourceObserver<? super T> observer) {
        e.a(new DebounceTimedObserver<>(new SerializedObserver<>(observer), this.timeout, this.timeUnit, this.scheduler));
    }
}
