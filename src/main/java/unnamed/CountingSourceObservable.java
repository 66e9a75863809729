/*
 * Passes every subscriber through to a shared source and also hands the onFirstSubscribe consumer
 * to that source, but only on the first subscription, tracked by an atomic counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingSourceObservable<T> extends Observable2<T> {
    public final ObservableBase<? extends T> source;
    public final int subscriberCount;
    public final AtomicInteger subscribers = new AtomicInteger();
    public final ValueConsumer2<? super Disposable> onFirstSubscribe;

    public CountingSourceObservable(ObservableBase<? extends T> source, ValueConsumer2<? super Disposable> onFirstSubscribe) {
        this.source = source;
        this.subscriberCount = 1;
        this.onFirstSubscribe = onFirstSubscribe;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        this.source.subscribe(observer);
        // The counter is compared for equality with subscriberCount, which is fixed at 1, so only
        // the first call triggers this. Later calls push the count past 1 and never match again.
        if (this.subscribers.incrementAndGet() == this.subscriberCount) {
            this.source.subscribeActual(this.onFirstSubscribe);
        }
    }
}
