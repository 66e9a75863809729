/*
 * For each subscriber, subscribes to the source with a TransformingObserver that wraps that
 * subscriber; every subscriber shares the same transformer instance.
 */
package unnamed;

public final class TransformingObservable<T> extends Observable2<T> {
    public final Observable2<T> source;
    public final LatestValueObserver<T> transformer;

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        this.source.subscribe(new TransformingObserver(observer, this.transformer));
    }

    public TransformingObservable(Observable2<T> source,
                                  LatestValueObserver<T> transformer) {
        this.source = source;
        this.transformer = transformer;
    }
}
