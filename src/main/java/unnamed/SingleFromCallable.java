/*
 * Single that defers choosing its source: each subscription calls the supplier and subscribes the
 * observer to the source it returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends Single<T> {

    public final Callable<? extends Subscribable<? extends T>> supplier;

    public SingleFromCallable(Callable<? extends Subscribable<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        Subscribable source;
        try {
            // If the supplier throws, or checkNotNull rejects a null result, the observer first
            // receives an empty disposable and then the error, because onSubscribe must come
            // before onError.
            source = Preconditions3.checkNotNull(this.supplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable error) {
            Preconditions2.propagateFatal(error);
            observer.onSubscribe(EmptyComponent.INSTANCE);
            observer.onError(error);
            return;
        }

        source.subscribe(observer);
    }
}
