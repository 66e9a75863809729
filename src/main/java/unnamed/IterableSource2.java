/*
 * Pushes the elements of an Iterable, in iteration order, to each subscribing observer, then
 * completes. Each subscription gets a fresh iterator wrapped in an IteratorSubscription, and the
 * emit loop checks its cancelled flag after every delivery. Iterator failures and null elements
 * reach the observer as onError instead of being thrown.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource2<T> extends Observable2<T> {

    public final Iterable<? extends T> iterable;

    @Override
    public final void subscribeActual(Observer3<? super T> downstream) {
        Iterator<? extends T> iterator;
        boolean hasNext;
        try {
            iterator = iterable.iterator();
        } catch (Throwable error) {
            // Even on failure the observer gets onSubscribe before onError, keeping the same
            // signal order as a successful run.
            Preconditions2.handleFatal(error);
            downstream.onSubscribe(EmptyComponent.INSTANCE);
            downstream.onError(error);
            return;
        }

        try {
            hasNext = iterator.hasNext();
        } catch (Throwable error) {
            Preconditions2.handleFatal(error);
            downstream.onSubscribe(EmptyComponent.INSTANCE);
            downstream.onError(error);
            return;
        }

        // An empty iterable yields exactly onSubscribe then onComplete.
        if (!hasNext) {
            downstream.onSubscribe(EmptyComponent.INSTANCE);
            downstream.onComplete();
            return;
        }

        IteratorSubscription<T> subscription = new IteratorSubscription<>(downstream, iterator);
        downstream.onSubscribe(subscription);

        // With fused output nothing is pushed from here.
        if (subscription.outputFused) {
            return;
        }

        while (!subscription.cancelled) {
            T v;

            try {
                v = Preconditions3.checkNotNull(subscription.iterator.next(), "The iterator returned a null value");
            } catch (Throwable error) {
                Preconditions2.handleFatal(error);
                subscription.downstream.onError(error);
                return;
            }

            subscription.downstream.onNext(v);

            // The observer may cancel inside onNext; stopping here avoids advancing the iterator
            // again. Example: a list of a and b gives onNext(a), onNext(b), onComplete; cancelling
            // during onNext(a) ends with no further calls.
            if (subscription.cancelled) {
                return;
            }

            try {
                hasNext = subscription.iterator.hasNext();
            } catch (Throwable error) {
                Preconditions2.handleFatal(error);
                subscription.downstream.onError(error);
                return;
            }

            if (!hasNext) {
                if (!subscription.cancelled) {
                    subscription.downstream.onComplete();
                }
                return;
            }
        }
    }

    public IterableSource2(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }
}
