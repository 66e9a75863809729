/*
 * Filtering operator: each subscription wraps the subscriber and the predicate in a
 * FilteringSubscriber2 and subscribes that wrapper to the source.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FilterObservable<T> extends AbstractSourceOperator<T, T> {
    public final Filter<? super T> predicate;

    public FilterObservable(Flowable2<T> source, Filter<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        this.source.subscribe(new FilteringSubscriber2(subscriber, this.predicate));
    }
}
