package unnamed;

/**
 * A push stream whose observers are {@link ValueObserver}s; subclasses deliver to them in
 * {@link #subscribeActual}.
 */
public abstract class Observable<T> {

    public abstract void subscribeActual(ValueObserver<? super T> observer);
}
