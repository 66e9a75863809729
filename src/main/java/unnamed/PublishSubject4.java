/*
 * Sits between one upstream and a source observer: each upstream signal goes to the source, then
 * the source's onSubscribe is called with every registered BufferedSubscription. This class never
 * changes the subscriber array in place; it swaps whole arrays atomically. EMPTY and TERMINATED
 * are separate zero-length arrays told apart only by identity, and swapping in TERMINATED marks
 * the object disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject4<T> extends AtomicReference<Disposable> implements Disposable, Observer3<T> {

    public static final BufferedSubscription[] EMPTY = new BufferedSubscription[0];
    public static final BufferedSubscription[] TERMINATED = new BufferedSubscription[0];

    public final Observer6<T> source;
    public final AtomicReference<BufferedSubscription[]> subscribers;

    public final AtomicBoolean once;
    public boolean done;

    public PublishSubject4(Observer6<T> source) {
        this.source = source;
        subscribers = new AtomicReference<>(EMPTY);
        once = new AtomicBoolean();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only the first upstream disposable is accepted, and only then are subscribers
        // dispatched.
        if (DisposableHelper.setOnce(this, d)) {
            dispatchAll();
        }
    }

    @Override
    public final void onNext(T t) {
        if (!done) {
            source.onNext(t);
            dispatchAll();
        }
    }

    @Override
    public final void onError(Throwable t) {
        // A second terminal signal is not forwarded; a late error goes to the undeliverable
        // handler instead.
        if (!done) {
            done = true;
            source.onError(t);
            terminateAll();
        } else {
            Preconditions2.reportUndeliverable(t);
        }
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            source.onComplete();
            terminateAll();
        }
    }

    @Override
    public final void dispose() {
        // Setting TERMINATED before disposing upstream makes isDisposed true at once.
        subscribers.set(TERMINATED);
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return subscribers.get() == TERMINATED;
    }

    public final void remove(BufferedSubscription<T> subscription) {
        for (;;) {
            BufferedSubscription[] a = subscribers.get();
            int n = a.length;
            // Zero length covers both EMPTY and TERMINATED, so removal after termination does
            // nothing.
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                // Only the first match is removed, e.g. removing b from [a, b, c] copies a and
                // then c into a new two-element array.
                if (a[i].equals(subscription)) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            BufferedSubscription[] b;
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new BufferedSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            // If another thread swapped the array meanwhile, the compare-and-set fails and the
            // scan repeats on the fresh array.
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    private void dispatchAll() {
        for (BufferedSubscription subscription : subscribers.get()) {
            source.onSubscribe(subscription);
        }
    }

    private void terminateAll() {
        // getAndSet hands the old subscribers over once and leaves TERMINATED behind, so a later
        // call finds nothing to dispatch.
        for (BufferedSubscription subscription : subscribers.getAndSet(TERMINATED)) {
            source.onSubscribe(subscription);
        }
    }
}
