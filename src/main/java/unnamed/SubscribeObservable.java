/*
 * Single-result source that subscribes to the upstream source with the downstream observer wrapped
 * in an ObserveOnSingleObserver bound to the given scheduler. The subscribe call itself happens on
 * the calling thread.
 */
package unnamed;

public final class SubscribeObservable<T> extends LensNvResult<T> {
    public final Subscribable<T> source;
    public final Scheduler scheduler;

    public SubscribeObservable(Subscribable<T> observableSource, Scheduler scheduler) {
        this.source = observableSource;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new ObserveOnSingleObserver<>(observer, this.scheduler));
    }
}
