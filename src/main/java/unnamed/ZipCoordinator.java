/*
 * Coordinates a fixed set of inner observers for a Single zip, using its own integer value as the
 * live flag: it starts at the source count, and any value of 0 or below means disposed. Dispose
 * and error paths swap the value to 0, so only the first one disposes the observers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {
    public final ThrowingFunction<? super Object[], ? extends R> combiner;
    public final SingleObserver<? super R> downstream;
    public final ZipObserver<T>[] subscribers;
    public final Object[] values;

    public final void cancelFrom(Throwable error, int i) {
        // Whoever wins the swap disposes every observer except index i and signals downstream
        // once; for 3 observers and i = 1 it disposes 0, then 2, then calls onError.
        if (getAndSet(0) > 0) {
            ZipObserver<T>[] observers = this.subscribers;
            int length = observers.length;
            for (int j = 0; j < i; j++) {
                DisposableHelper.dispose(observers[j]);
            }
            while (true) {
                i++;
                if (i < length) {
                    DisposableHelper.dispose(observers[i]);
                } else {
                    this.downstream.onError(error);
                    return;
                }
            }
        } else {
            // Losing callers send the error to the global hook instead.
            Preconditions2.onError(error);
        }
    }

    @Override
    public final void dispose() {
        if (getAndSet(0) > 0) {
            for (ZipObserver<T> observer : this.subscribers) {
                DisposableHelper.dispose(observer);
            }
        }
    }

    public ZipCoordinator(SingleObserver<? super R> singleObserver, int i, ThrowingFunction<? super Object[], ? extends R> combiner) {
        super(i);
        this.downstream = singleObserver;
        this.combiner = combiner;
        ZipObserver<T>[] observers = new ZipObserver[i];
        for (int j = 0; j < i; j++) {
            observers[j] = new ZipObserver<>(this, j);
        }
        this.subscribers = observers;
        this.values = new Object[i];
    }

    @Override
    public final boolean isDisposed() {
        return get() <= 0;
    }
}
