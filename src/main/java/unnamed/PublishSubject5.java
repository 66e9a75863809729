/*
 * Subject that records every item and terminal notification in an UnboundedBuffer held as state
 * and replays that buffer to each subscriber. Subscribers live in a copy-on-write array inside an
 * AtomicReference. subscribeActual appends to it with a compare-and-set loop, and remove drops an
 * entry the same way. A terminal event swaps in TERMINATED, after which subscribeActual no longer
 * adds to the array. onNext, onError and onComplete append to the buffer and replay it to the
 * subscribers present at that moment, and a subscriber arriving later is replayed everything
 * already buffered.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject5<T> extends SerializableSubject<T> {

    /**
     * Two distinct empty arrays, compared by identity: EMPTY means no subscribers yet and
     * TERMINATED means the subject has finished, so the two must stay separate instances.
     */
    public static final SubscriptionEmitter2[] EMPTY = new SubscriptionEmitter2[0];
    public static final SubscriptionEmitter2[] TERMINATED = new SubscriptionEmitter2[0];
    /**
     * Set by the first onError or onComplete; it is a plain field with no synchronization.
     */
    public boolean done;
    public final GenericMarker<T> state;
    public final AtomicReference<SubscriptionEmitter2<T>[]> subscribers;

    @Override
    public final void onError(Throwable e) {
        Preconditions3.checkNotNull(e, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // After termination, a further error goes to Checks.reportError instead of the buffer.
        if (done) {
            Checks.reportError(e);
            return;
        }
        done = true;
        // The error is appended and the buffer marked done before any replay, so every replay that
        // follows delivers the terminal event.
        Object notification = Notifications2.error(e);
        UnboundedBuffer buffer = (UnboundedBuffer) state;
        buffer.values.add(notification);
        buffer.size++;
        buffer.done = true;

        // Each subscriber present at termination gets a final replay; later subscribers are
        // handled in subscribeActual.
        for (SubscriptionEmitter2<T> subscriber : terminate(notification)) {
            buffer.replay(subscriber);
        }
    }

    @Override
    public final void onComplete() {
        // A repeated completion is ignored.
        if (done) {
            return;
        }
        done = true;
        Object notification = Notifications2.COMPLETE;
        UnboundedBuffer buffer = (UnboundedBuffer) state;
        buffer.values.add(notification);
        buffer.size++;
        buffer.done = true;

        for (SubscriptionEmitter2<T> subscriber : terminate(notification)) {
            buffer.replay(subscriber);
        }
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        // Once terminated, an incoming upstream handle is disposed at once; otherwise it is not
        // kept.
        if (done) {
            handle.dispose();
        }
    }

    @SuppressWarnings("unchecked")
    private SubscriptionEmitter2<T>[] terminate(Object notification) {
        // The subscriber array is swapped for TERMINATED only when the state's compare-and-set
        // from null succeeds; otherwise the empty TERMINATED array is returned and no replays
        // follow.
        if (((AtomicReference) state).compareAndSet(null, notification)) {
            return subscribers.getAndSet(TERMINATED);
        }
        return TERMINATED;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        SubscriptionEmitter2<T> emitter = new SubscriptionEmitter2<>(observer, this);
        // onSubscribe runs before registration, so an observer that cancels right away is never
        // added or replayed.
        observer.onSubscribe(emitter);
        if (!emitter.cancelled) {
            boolean added = false;
            // Copy-on-write append, retried until the compare-and-set wins; e.g. with 2
            // subscribers, a 3-slot copy is built and the new emitter goes at index 2. Seeing
            // TERMINATED stops the loop without adding.
            while (true) {
                SubscriptionEmitter2<T>[] array = subscribers.get();
                if (array == TERMINATED) {
                    break;
                } else {
                    int n = array.length;
                    @SuppressWarnings("unchecked") SubscriptionEmitter2<T>[] newArray = new SubscriptionEmitter2[n + 1];
                    System.arraycopy(array, 0, newArray, 0, n);
                    newArray[n] = emitter;
                    if (subscribers.compareAndSet(array, newArray)) {
                        added = true;
                        break;
                    }
                }
            }
            // If cancellation raced with the add, the emitter is removed again; otherwise,
            // including when the subject had already terminated, the buffer is replayed to it so
            // it gets past items and any terminal event.
            if (added && emitter.cancelled) {
                remove(emitter);
            } else {
                ((UnboundedBuffer) state).replay(emitter);
            }
        }
    }

    @Override
    public final void onNext(T t) {
        // Null items are rejected before the done check.
        Preconditions3.checkNotNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (done) {
            return;
        }
        UnboundedBuffer buffer = (UnboundedBuffer) state;
        buffer.values.add(t);
        buffer.size++;
        // The item is buffered first and then each subscriber in this snapshot is replayed; a
        // subscriber added after the read gets the item from its own replay in subscribeActual.
        SubscriptionEmitter2<T>[] current = subscribers.get();
        for (SubscriptionEmitter2<T> subscriber : current) {
            buffer.replay(subscriber);
        }
    }

    public PublishSubject5(GenericMarker<T> state) {
        this.state = state;
        // Starts with the shared EMPTY array, so identity checks against it hold from the start.
        this.subscribers = new AtomicReference<>(EMPTY);
    }

    public final void remove(SubscriptionEmitter2<T> emitter) {
        SubscriptionEmitter2<T>[] arr;
        SubscriptionEmitter2<T>[] newArr;
        do {
            arr = subscribers.get();
            // Nothing is removed from a terminated or empty subject.
            if (arr != TERMINATED && arr != EMPTY) {
                int n = arr.length;
                int m = -1;
                for (int i = 0; i < n; ++i) {
                    if (arr[i] == emitter) {
                        m = i;
                        break;
                    }
                }
                // An emitter that is not in the array leaves it unchanged.
                if (m < 0) {
                    return;
                }

                // Removing the last subscriber goes back to the shared EMPTY instance; otherwise
                // the array is copied around index m, so removing index 1 of 3 keeps entries 0 and
                // 2.
                if (n == 1) {
                    newArr = EMPTY;
                } else {
                    newArr = new SubscriptionEmitter2[n - 1];
                    System.arraycopy(arr, 0, newArr, 0, m);
                    System.arraycopy(arr, m + 1, newArr, m, n - m - 1);
                }
            } else {
                return;
            }
        } while (!subscribers.compareAndSet(arr, newArr));
    }
}
