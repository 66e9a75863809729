/*
 * Multicasts each signal to every current observer. Observers sit in a copy-on-write array held in
 * an AtomicReference and replaced by compare-and-set on subscribe and removal. A terminal signal
 * swaps in the TERMINATED sentinel and records any error, so later subscribers get the terminal
 * signal at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject3<T> extends SerializableSubject<T> {
    /**
     * Both sentinels are zero-length arrays told apart only by identity.
     */
    public static final CancellableSubscriber2[] TERMINATED = new CancellableSubscriber2[0];
    public static final CancellableSubscriber2[] EMPTY = new CancellableSubscriber2[0];
    public final AtomicReference<CancellableSubscriber2<T>[]> subscribers;
    /**
     * Written before the sentinel swap in onError and read by subscribers that find TERMINATED;
     * null there means completion.
     */
    public Throwable throwable;

    public PublishSubject3() {
        this.subscribers = new AtomicReference<>(EMPTY);
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        CancellableSubscriber2<T> qs = new CancellableSubscriber2<>(observer, this);
        // The handle reaches the observer before it is added, so the observer can dispose it
        // during onSubscribe.
        observer.onSubscribe(qs);
        boolean offer;
        while (true) {
            CancellableSubscriber2<T>[] a = this.subscribers.get();

            if (a == TERMINATED) {
                offer = false;
                break;
            }

            int n = a.length;

            @SuppressWarnings("unchecked")
            CancellableSubscriber2<T>[] b = new CancellableSubscriber2[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = qs;

            // A failed compare-and-set means another thread changed the array, so the loop copies
            // the new one and retries.
            if (this.subscribers.compareAndSet(a, b)) {
                offer = true;
                break;
            }
        }

        if (offer) {
            // An observer that disposed during onSubscribe was still added above, so it must be
            // taken back out.
            if (qs.get()) {
                remove(qs);
            }
        } else {
            Throwable ex = throwable;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (subscribers.get() == TERMINATED) {
            s.dispose();
        }
    }

    public final void remove(CancellableSubscriber2<T> qs) {
        for (; ; ) {
            CancellableSubscriber2<T>[] a = this.subscribers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == qs) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            CancellableSubscriber2<T>[] b;
            // A last removal reuses EMPTY so the identity checks still match. Example: n = 3 and j
            // = 1 copy a[0] to b[0] and a[2] to b[1].
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new CancellableSubscriber2[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (this.subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public final void onNext(T t) {
        Preconditions3.checkNotNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");

        // Iterates a snapshot: subscribers added mid-loop miss this value, and disposed ones are
        // skipped.
        for (CancellableSubscriber2<T> qs : subscribers.get()) {
            if (!qs.get()) {
                qs.downstream.onNext(t);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        Preconditions3.checkNotNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

        CancellableSubscriber2<T>[] a = this.subscribers.get();
        CancellableSubscriber2<T>[] b = TERMINATED;
        if (a == b) {
            // An error after termination has no receiver and goes to the global handler.
            Preconditions2.reportError(t);
            return;
        }
        throwable = t;

        // getAndSet returns the array current at the swap, so only those observers get the error;
        // disposed ones have it reported globally.
        for (CancellableSubscriber2<T> qs : this.subscribers.getAndSet(b)) {
            if (qs.get()) {
                Preconditions2.reportError(t);
            } else {
                qs.downstream.onError(t);
            }
        }
    }

    @Override
    public final void onComplete() {
        CancellableSubscriber2<T>[] a = subscribers.get();
        CancellableSubscriber2<T>[] b = TERMINATED;
        if (a == b) {
            return;
        }

        for (CancellableSubscriber2<T> qs : subscribers.getAndSet(b)) {
            if (!qs.get()) {
                qs.downstream.onComplete();
            }
        }
    }
}
