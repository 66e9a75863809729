/*
 * Adapts an Observer3 to ValueConsumer2 by passing every accepted value to the observer's onNext.
 */
package unnamed;

public final class ObserverConsumer<T> implements ValueConsumer2<T> {
    public final Observer3<T> observer;

    public ObserverConsumer(Observer3<T> observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(T value) {
        observer.onNext(value);
    }
}
