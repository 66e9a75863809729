/*
 * Filtering operator: each subscription wraps its downstream observer in a new FilterObserver that
 * shares this predicate, then subscribes that to the upstream source.
 */
package unnamed;

public final class FilteredObservable2<T> extends AbstractObservableWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public FilteredObservable2(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FilterObserver<T>(observer, predicate));
    }

}
