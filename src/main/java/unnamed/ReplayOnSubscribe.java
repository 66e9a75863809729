/*
 * Connects each subscriber to a single ReplayState held in an AtomicReference, which is created
 * from the factory on the first subscribe. Each subscriber gets a RequestSubscription, which is
 * appended to the state's subscriber array by copying the array and calling compareAndSet. The
 * state is then drained and its source is subscribed with that subscription. If the factory
 * throws, the subscriber receives an empty disposable and then the error, and no state is stored.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayOnSubscribe<T> implements Publisher2<T> {
    public final AtomicReference<ReplayState<T>> cache;
    public final Callable<? extends EventSubscriber<T>> factory;

    public ReplayOnSubscribe(AtomicReference<ReplayState<T>> atomicReference, Callable<? extends EventSubscriber<T>> callable) {
        this.cache = atomicReference;
        this.factory = callable;
    }

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        ReplayState<T> state;
        // Creates the shared state on first use; retries if another subscriber installed one first.
        do {
            state = this.cache.get();
            if (state != null) {
                break;
            }
            EventSubscriber<T> buffer;
            try {
                buffer = this.factory.call();
            } catch (Throwable th) {
                Preconditions2.throwIfFatal(th);
                // onSubscribe comes before onError so the subscriber sees signals in the usual
                // order.
                subscriber.onSubscribe(EmptyDisposable.INSTANCE);
                subscriber.onError(th);
                return;
            }
            state = new ReplayState<>(buffer);
        } while (!this.cache.compareAndSet(null, state));
        RequestSubscription inner = new RequestSubscription(state, subscriber);
        subscriber.onSubscribe(inner);
        // Adds the subscription unless the state has already terminated.
        while (true) {
            RequestSubscription<T>[] current = state.subscribers.get();
            // After termination the subscription is not added, but the drain and the source
            // subscription below still run.
            if (current != ReplayState.TERMINATED) {
                int length = current.length;
                // Copy-on-write: a new array one element longer replaces the old one, so code
                // reading the old array is unaffected. A failed compareAndSet rereads the array
                // and tries again.
                RequestSubscription<T>[] next = new RequestSubscription[(length + 1)];
                System.arraycopy(current, 0, next, 0, length);
                next[length] = inner;
                if (state.subscribers.compareAndSet(current, next)) {
                    break;
                }
            } else {
                break;
            }
        }
        // A subscriber that cancelled during onSubscribe is removed again and is never drained.
        if (inner.isCancelled()) {
            state.remove(inner);
            return;
        }
        state.drain();
        state.source.subscribe(inner);
    }
}
