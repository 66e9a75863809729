/*
 * Single source that, on each subscription, gives the observer an empty disposable and then
 * delivers the stored value as its success.
 */
package unnamed;

public final class JustObservable2<T> extends LensNvResult<T> {
    public final T value;

    public JustObservable2(T value) {
        this.value = value;
    }

    public final void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(value);
    }
}
