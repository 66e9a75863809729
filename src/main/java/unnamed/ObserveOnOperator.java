/*
 * Operator that moves delivery of upstream events onto a worker of the given scheduler, using the
 * given buffer size, with error delay turned off. A trampoline scheduler skips the wrapper, and
 * the observer is subscribed to the source directly.
 */
package unnamed;

public final class ObserveOnOperator<T> extends UpstreamObservable<T, T> {
    public final Scheduler scheduler;
    public final boolean delayError;
    public final int bufferSize;

    public ObserveOnOperator(Publisher<T> publisher, Scheduler scheduler2, int i) {
        super(publisher);
        this.scheduler = scheduler2;
        this.delayError = false;
        this.bufferSize = i;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer3) {
        Scheduler scheduler2 = this.scheduler;
        if (scheduler2 instanceof TrampolineScheduler) {
            this.source.subscribe(observer3);
            return;
        }
        // A fresh worker is created for each subscription, so every subscriber gets its own
        // worker.
        this.source.subscribe(new ObserveOnSubscriber<>(observer3, scheduler2.createWorker(), this.delayError, this.bufferSize));
    }
}
