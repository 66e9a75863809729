/*
 * Observable that combines the latest values of several sources through a coordinator.
 * subscribeActual collects the sources and creates one queue-backed inner observer per source. It
 * gives the coordinator to the subscriber and only then subscribes each source to its inner
 * observer, stopping as soon as the coordinator is cancelled. With the only constructor shown,
 * delayErrors is false and the sources come from the array.
 */
package unnamed;

public final class CombineLatestArray<T, R> extends Observable2<R> {
    public final Publisher<? extends T>[] sources;
    public final Iterable<? extends Publisher<? extends T>> sourceIterable;
    public final ThrowingFunction<? super Object[], ? extends R> combiner;
    public final int bufferSize;
    public final boolean delayErrors;

    public CombineLatestArray(Publisher<? extends T>[] sources,
                       ThrowingFunction<? super Object[], ? extends R> combiner, int bufferSize) {
        this.sources = sources;
        this.sourceIterable = null;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayErrors = false;
    }

    public final void subscribeActual(Observer3<? super R> s) {
        Publisher<? extends T>[] sources = this.sources;
        int count;
        // Without an array, sources are copied from the iterable into an array that starts with 8
        // slots. A full array grows by a quarter of its size, for example from 8 to 10 (8 + 8>>2).
        if (sources == null) {
            sources = new Observable2[8];
            count = 0;
            for (Publisher<? extends T> p : sourceIterable) {
                if (count == sources.length) {
                    Publisher<? extends T>[] grown = new Publisher[count + (count >> 2)];
                    System.arraycopy(sources, 0, grown, 0, count);
                    sources = grown;
                }
                sources[count++] = p;
            }
        } else {
            count = sources.length;
        }

        // With no sources, the subscriber gets an empty disposable and completes at once, and the
        // combiner is never called.
        if (count == 0) {
            s.onSubscribe(EmptyDisposable.INSTANCE);
            s.onComplete();
            return;
        }

        // The coordinator is sized by the source count, so its inner array has exactly one slot
        // per source.
        CombineLatestCoordinator2<T, R> coordinator = new CombineLatestCoordinator2<T, R>(s, this.combiner, count, this.delayErrors);
        int bufferSize = this.bufferSize;
        QueueObserver2<T>[] inner = coordinator.inners;
        int n = inner.length;
        for (int i = 0; i < n; i++) {
            inner[i] = new QueueObserver2<T>(coordinator, bufferSize);
        }
        // The coordinator's own atomic value is set to 0 before the coordinator is handed
        // downstream.
        coordinator.lazySet(0);
        // The subscriber gets the coordinator before any source is subscribed, so it can cancel
        // early. The loop below checks cancelled before each subscription.
        coordinator.downstream.onSubscribe(coordinator);
        for (int i = 0; i < n && !coordinator.cancelled; i++) {
            sources[i].subscribe(inner[i]);
        }
    }
}
