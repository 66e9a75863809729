/*
 * Observable that forwards every subscriber straight to a wrapped source.
 */
package unnamed;

public final class WrappingObservable2 extends Observable2<StreamEvent> {
    public final Observable2 source;

    public WrappingObservable2(Observable2 observable2) {
        this.source = observable2;
    }

    @Override
    public final void subscribeActual(Observer3<? super StreamEvent> observer) {
        // No operators are applied; the observer receives exactly the source's events.
        this.source.subscribe(observer);
    }
}
