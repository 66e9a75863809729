/*
 * Operator that relays the source through a TakeUntilObserver, which also listens to a second
 * publisher.
 */
package unnamed;

public final class TakeUntilObservable2<T, U> extends UpstreamObservable<T, T> {

    public final Publisher<? extends U> other;

    public TakeUntilObservable2(Publisher<T> source, Publisher<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        TakeUntilObserver parent = new TakeUntilObserver<>(observer);
        observer.onSubscribe(parent);
        // The observer receives its subscription first, and the other stream is subscribed before
        // the source, so a signal from it can take effect before any source item arrives.
        this.other.subscribe(parent.otherObserver);
        this.source.subscribe(parent);
    }
}
