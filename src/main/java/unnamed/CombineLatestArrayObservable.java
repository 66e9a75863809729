/*
 * Combines the latest values of several Publisher sources through a combiner. The sources come
 * from an array or, when the array is null, from an iterable collected into a growing array.
 * Subscribing gives downstream a CombineLatestCoordinator first, then attaches each source to its
 * own inner observer, and stops early if the coordinator is done or cancelled. delayError is
 * always false here.
 */
package unnamed;

public final class CombineLatestArrayObservable<T, R> extends Observable2<R> {
    public final Publisher<? extends T>[] sources;
    public final Iterable<? extends Publisher<? extends T>> sourceIterable;
    public final Function5<? super Object[], ? extends R> combiner;
    public final int bufferSize;
    public final boolean delayError;

    public CombineLatestArrayObservable(Publisher<? extends T>[] sources,
                                        Iterable<? extends Publisher<? extends T>> sourceIterable, Function5<? super Object[], ? extends R> combiner, int bufferSize) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayError = false;
    }
    @Override
    public final void subscribeActual(SingleObserver<? super R> observer) {
        Publisher<? extends T>[] sources = this.sources;
        int count = 0;
        if (sources == null) {
            sources = new Publisher[8];
            for (Publisher<? extends T> p : sourceIterable) {
                if (count == sources.length) {
                    // Starting from 8 slots, each resize adds a quarter: 8 becomes 10, then 12,
                    // then 15, and a start of 8 keeps the quarter from being zero.
                    Publisher<? extends T>[] b = new Publisher[count + (count >> 2)];
                    System.arraycopy(sources, 0, b, 0, count);
                    sources = b;
                }
                sources[count++] = p;
            }
        } else {
            count = sources.length;
        }

        // With no sources, the observer gets the shared EmptyComponent and completes at once, and
        // no coordinator is built.
        if (count == 0) {
            observer.onSubscribe(EmptyComponent.INSTANCE);
            observer.onComplete();
            return;
        }
        CombineLatestCoordinator<T, R> coordinator =
                new CombineLatestCoordinator<T, R>(observer, combiner, count, bufferSize, delayError);
        CombineLatestInnerObserver[] observers = coordinator.observers;
        int length = observers.length;
        // Downstream holds the coordinator before any source is attached, so it can cancel
        // mid-loop, and the done and cancelled checks stop further subscriptions.
        coordinator.downstream.onSubscribe(coordinator);
        for (int i = 0; i < length && !coordinator.done && !coordinator.cancelled; i++) {
            sources[i].subscribe(observers[i]);
        }
    }
}
