/*
 * For each subscriber, gets a fresh collection from collectionSupplier and subscribes a
 * DistinctKeyObserver that uses it with keySelector, so every subscription keeps its own
 * collection of keys.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ToCollectionOperator<T, K> extends UpstreamObservable<T, T> {

    public final ThrowingFunction<? super T, K> keySelector;
    public final Callable<? extends Collection<? super K>> collectionSupplier;

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        Collection<? super K> collection;

        try {
            // A null collection counts as a failure, reported with this message through
            // checkNotNull.
            collection = Preconditions3.checkNotNull(collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            Preconditions2.throwIfFatal(ex);
            // An observer must receive onSubscribe before onError, so an empty disposable is sent
            // first; after a failure the source is never subscribed.
            observer.onSubscribe(EmptyComponent.INSTANCE);
            observer.onError(ex);
            return;
        }

        source.subscribe(new DistinctKeyObserver<T, K>(observer, keySelector, collection));
    }

    public ToCollectionOperator(
            Publisher<T> source,
            ThrowingFunction<? super T, K> keySelector,
            Callable<? extends Collection<? super K>> collectionSupplier
    ) {
        super(source);
        this.keySelector = keySelector;
        this.collectionSupplier = collectionSupplier;
    }
}
