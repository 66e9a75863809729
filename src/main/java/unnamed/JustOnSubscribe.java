/*
 * Single that gives each subscriber one fixed value, at once and on the subscribing thread. call
 * exposes the same value for synchronous use.
 */
package unnamed;

public final class JustOnSubscribe<T> extends Single<T> implements Callable2<T> {
    public final T value;

    public JustOnSubscribe(T t) {
        this.value = t;
    }

    @Override
    public final void subscribeActual(ResultObserver3<? super T> resultObserver3) {
        // onSubscribe must come before onSuccess; there is no work to cancel, so an empty
        // disposable is passed.
        resultObserver3.onSubscribe(EmptyComponent.INSTANCE);
        resultObserver3.onSuccess(this.value);
    }

    @Override
    public final T call() {
        return this.value;
    }
}
