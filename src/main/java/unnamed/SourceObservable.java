/*
 * Maybe-style source that subscribes to a Subscribable, wrapping each incoming observer in a new
 * DisposableObserver.
 */
package unnamed;

public final class SourceObservable<T> extends BaseMaybe<T> {

    public SourceObservable(Subscribable<T> source) {
        this.source = source;
    }


    @Override
    public final void subscribeActual(ResultObserver3<? super T> maybeObserver) {
        Subscribable<T> observable = this.source;
        observable.subscribe(new DisposableObserver<>(maybeObserver));
    }

    public final Subscribable<T> source;
}
