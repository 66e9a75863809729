/*
 * Source that emits no items: each subscriber gets EmptyComponent as its disposable, then an
 * immediate onComplete; call yields null.
 */
package unnamed;

public final class EmptyObservable extends Observable2<Object> implements Callable2<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public final void subscribeActual(Observer3<? super Object> observer) {
        observer.onSubscribe(EmptyComponent.INSTANCE);
        observer.onComplete();
    }

    @Override
    public final Object call() {
        return null;
    }
}
