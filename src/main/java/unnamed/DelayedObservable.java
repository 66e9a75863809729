package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable<T> extends UpstreamObservable<T, T> {
    public final long delay;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public DelayedObservable(Publisher<T> source, long delay, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        // Each subscription gets its own scheduler worker, and downstream calls are serialized
        // before the delay is applied.
        this.source.subscribe(new DelayObserver(new SerializingObserver(observer), this.delay, this.unit, this.scheduler.createWorker()));
    }
}
