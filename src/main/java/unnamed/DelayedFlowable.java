/*
 * Exposes the element at index zero of a flowable as a single. Subscribing attaches an element-at
 * subscriber, and toFlowable returns the matching element-at flowable operator.
 */
package unnamed;

public final class DelayedFlowable<T> extends Single2<T> implements FuseToFlowable2<T> {

    public final Flowable2<T> source;

    /**
     * Always zero, because the only constructor sets it, so the first element is taken.
     */
    public final long offset;

    public DelayedFlowable(Flowable2<T> source) {
        this.source = source;
        this.offset = 0L;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new ElementAtSubscriber<>(observer, this.offset, null));
    }

    @Override
    public final Flowable2<T> toFlowable() {
        return Preconditions2.onAssembly(new ElementAtFlowable<>(this.source, this.offset, null, false));
    }
}
