/*
 * Filtering operator. Each subscriber is wrapped in a FilterObserver holding the stored predicate,
 * and that wrapper, not the subscriber, is what subscribes upstream.
 */
package unnamed;

public final class FilteredObservable2<T> extends UpstreamObservable<T, T> {

    public final Filter<? super T> predicate;

    public FilteredObservable2(Publisher<T> source, Filter<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        source.subscribe(new FilterObserver<T>(observer, predicate));
    }

}
