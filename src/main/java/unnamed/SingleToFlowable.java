/*
 * Adapts a single source to a Flowable; each subscriber starts its own subscription to the source
 * through a SingleToFlowableObserver wrapper.
 */
package unnamed;

public final class SingleToFlowable<T> extends Flowable2<T> {
    public final SingleSource2<? extends T> source;

    public SingleToFlowable(SingleSource2<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Subscriber2<? super T> subscriber) {
        source.subscribe(new SingleToFlowableObserver<>(subscriber));
    }
}
