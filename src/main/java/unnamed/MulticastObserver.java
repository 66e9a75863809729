/*
 * Fans one upstream out to a changing set of inner subscriptions. The subscriber array is replaced
 * copy-on-write through an AtomicReference. The shared TERMINATED array marks the end and is set
 * by onError, onComplete or dispose, and each of those also clears parent if it still points here.
 * onNext forwards to the current snapshot, while terminal events go to the snapshot taken when
 * TERMINATED was swapped in.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastObserver<T> implements Disposable, Observer3<T> {
    /**
     * EMPTY and TERMINATED are both zero-length but distinct objects, so termination is detected
     * by identity, not by length.
     */
    public static final InnerSubscription[] EMPTY = new InnerSubscription[0];
    public static final InnerSubscription[] TERMINATED = new InnerSubscription[0];
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();
    public final AtomicReference<InnerSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY);
    public final AtomicReference<MulticastObserver<T>> parent;
    public final AtomicBoolean done;

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(upstream, disposable);
    }

    public MulticastObserver(AtomicReference<MulticastObserver<T>> parent) {
        this.parent = parent;
        this.done = new AtomicBoolean();
    }

    public final void remove(InnerSubscription<T> subscription) {
        InnerSubscription[] cs;
        InnerSubscription[] a;
        // Retries whenever another thread changed the array between the read and the
        // compareAndSet.
        do {
            cs = subscribers.get();
            int length = cs.length;
            // An empty array, whether EMPTY or TERMINATED, returns at once, so removing after
            // termination does nothing.
            if (length != 0) {
                int i = 0;
                int i2 = -1;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (cs[i].equals(subscription)) {
                        i2 = i;
                        break;
                    } else {
                        i++;
                    }
                }
                if (i2 >= 0) {
                    if (length == 1) {
                        a = EMPTY;
                    } else {
                        // Copies around the found index: with length 3 and index 1, element 0 is
                        // copied and element 2 moves into slot 1.
                        a = new InnerSubscription[(length - 1)];
                        System.arraycopy(cs, 0, a, 0, i2);
                        System.arraycopy(cs, i2 + 1, a, i2, (length - i2) - 1);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } while (!subscribers.compareAndSet(cs, a));
    }

    @Override
    public final void onError(Throwable e) {
        parent.compareAndSet(this, null);
        InnerSubscription<T>[] andSet = subscribers.getAndSet(TERMINATED);
        if (andSet.length != 0) {
            int length = andSet.length;
            for (int i = 0; i < length; i++) {
                andSet[i].downstream.onError(e);
            }
            return;
        }
        // With no subscribers, the error goes to reportError instead of being dropped.
        Preconditions2.reportError(e);
    }

    @Override
    public final void onComplete() {
        parent.compareAndSet(this, null);
        InnerSubscription<T>[] andSet = subscribers.getAndSet(TERMINATED);
        int length = andSet.length;
        for (int i = 0; i < length; i++) {
            andSet[i].downstream.onComplete();
        }
    }

    @Override
    public final void onNext(T t) {
        // After termination the snapshot is TERMINATED, so later items reach no one.
        InnerSubscription<T>[] cs = subscribers.get();
        int length = cs.length;
        for (int i = 0; i < length; i++) {
            cs[i].downstream.onNext(t);
        }
    }

    @Override
    public final void dispose() {
        // getAndSet lets only the first dispose run cleanup. Subscribers are not signalled here.
        if (subscribers.getAndSet(TERMINATED) != TERMINATED) {
            parent.compareAndSet(this, null);
            DisposableHelper.dispose(upstream);
        }
    }

    @Override
    public final boolean isDisposed() {
        return subscribers.get() == TERMINATED;
    }
}
