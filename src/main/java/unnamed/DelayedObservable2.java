/*
 * Operator that, for each subscription, wraps the downstream subscriber in a TakeSubscriber
 * carrying delayMillis and subscribes that wrapper to the upstream source.
 */
package unnamed;

public final class DelayedObservable2<T> extends AbstractSourceOperator<T, T> {

    public final long delayMillis;


    public DelayedObservable2(Flowable2<T> flowableSource, long delayMillis) {
        super(flowableSource);
        this.delayMillis = delayMillis;
    }


    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {

        final TakeSubscriber takeSubscriber = new TakeSubscriber(subscriber, this.delayMillis);
        this.source.subscribe(takeSubscriber);
    }

}
