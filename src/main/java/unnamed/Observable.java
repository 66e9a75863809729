package unnamed;

/**
 * A push stream whose observers are {@link ValueObserver}s; subclasses deliver to them in
 * {@link #subscribeActual}.
 */
public abstract class Observable<T> {

    public abstract void subscribeActual(ValueObserver<? super T> observer);

    /** A stream that delivers the one given value to each observer. */
    public static <T> Observable<T> c(T value) {
        return new Observable<T>() {
            @Override
            public void subscribeActual(ValueObserver<? super T> observer) {
                observer.onSubscribe(EmptyComponent.INSTANCE);
                observer.onNext(value);
            }
        };
    }
}
