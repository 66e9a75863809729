/*
 * Adapts a Subscribable to Observable2 by subscribing to the source anew for each observer,
 * wrapped in SafeSubscriberObserver; wrap builds the same wrapper directly.
 */
package unnamed;

public final class ObservableFromSource<T> extends Observable2<T> {
    public final Subscribable<? extends T> source;

    @Override
    public final void subscribeActual(Observer3<? super T> observer3) {
        this.source.subscribe(new SafeSubscriberObserver<>(observer3));
    }

    public ObservableFromSource(Subscribable<? extends T> subscribable) {
        this.source = subscribable;
    }

    public static <T> SingleObserver<T> wrap(Observer3<? super T> observer) {
        return new SafeSubscriberObserver<>(observer);
    }
}
