/*
 * Delivers at most one value to a subscriber, either on request or through async queue fusion. The
 * whole protocol lives in one inherited atomic int: in normal mode 1 means a value is stored and 2
 * means a request arrived, 4 means cancelled, and fusion uses 8, 16 and 32 instead. Outside
 * fusion, whichever of request and emit runs second performs onNext and onComplete, so their order
 * does not matter.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class SingleItemSubscription2<T> extends BasicIntQueueSubscription<T> {
    private static final int NONE = 0;
    private static final int ASYNC = 2;
    private static final int CANCELLED = 4;

    private static final int NO_REQUEST_NO_VALUE = 0;
    private static final int NO_REQUEST_HAS_VALUE = 1;
    private static final int HAS_REQUEST_NO_VALUE = 2;
    private static final int HAS_REQUEST_HAS_VALUE = 3;

    private static final int FUSED_EMPTY = 8;
    private static final int FUSED_READY = 16;
    private static final int FUSED_DONE = 32;

    public final Subscriber<? super T> actual;
    /**
     * Holds an emitted value until a request or poll takes it; cleared on cancel, clear and
     * hand-off.
     */
    public T value;

    public SingleItemSubscription2(Subscriber<? super T> actual) {
        this.actual = actual;
    }

    /**
     * Only async fusion is accepted; granting it moves the state to FUSED_EMPTY, after which
     * request is ignored and emit takes the fused path.
     */
    @Override
    public final int requestFusion(int mode) {
        if ((mode & ASYNC) != 0) {
            lazySet(FUSED_EMPTY);
            return ASYNC;
        }
        return NONE;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (; ; ) {
                int state = get();

                // Any bit besides 1 means a request was already recorded, the subscription was
                // cancelled or fusion is active, so repeated requests do nothing.
                if ((state & ~NO_REQUEST_HAS_VALUE) != 0) {
                    return;
                }

                // Emit came first: winning the CAS to HAS_REQUEST_HAS_VALUE makes this thread the
                // deliverer, so the value goes out once even when calls race.
                if (state == NO_REQUEST_HAS_VALUE) {
                    if (compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                        T t = value;
                        if (t != null) {
                            value = null;
                            Subscriber<? super T> subscriber = actual;
                            subscriber.onNext(t);
                            if (get() != CANCELLED) {
                                subscriber.onComplete();
                            }
                        }
                    }
                    return;
                }

                // Nothing emitted yet, so the request is recorded for emit to act on; if the CAS
                // fails because emit just stored a value, the loop retries and takes the branch
                // above.
                if (compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
                    return;
                }
            }
        }
    }

    public final void emit(T t) {
        int state = get();
        for (; ; ) {
            // Fused mode: the value is stored and marked ready for poll before onNext is called.
            if (state == FUSED_EMPTY) {
                value = t;
                lazySet(FUSED_READY);
                Subscriber<? super T> subscriber = actual;
                subscriber.onNext(t);
                if (get() != CANCELLED) {
                    subscriber.onComplete();
                }
                return;
            }

            // A value already stored or delivered, a cancellation, or a finished fused state ends
            // the call, so only the first emit counts.
            if ((state & ~HAS_REQUEST_NO_VALUE) != 0) {
                return;
            }

            if (state == HAS_REQUEST_NO_VALUE) {
                lazySet(HAS_REQUEST_HAS_VALUE);
                Subscriber<? super T> subscriber = actual;
                subscriber.onNext(t);
                if (get() != CANCELLED) {
                    subscriber.onComplete();
                }
                return;
            }

            // The value is written before the CAS so request never sees NO_REQUEST_HAS_VALUE
            // without it; if the CAS loses to a request the state is re-read, and on cancellation
            // the value is dropped.
            value = t;

            if (compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
                return;
            }

            state = get();
            if (state == CANCELLED) {
                value = null;
                return;
            }
        }
    }

    /**
     * Cancellation overrides every other state and frees the stored value; onComplete is skipped
     * when CANCELLED is seen after onNext.
     */
    @Override
    public void cancel() {
        set(CANCELLED);
        value = null;
    }

    @Override
    public final void clear() {
        lazySet(FUSED_DONE);
        value = null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != FUSED_READY;
    }

    /**
     * Hands out the value once and moves to FUSED_DONE, so later polls return null and isEmpty
     * reports true.
     */
    @Override
    public final T poll() {
        if (get() == FUSED_READY) {
            lazySet(FUSED_DONE);
            T t = value;
            value = null;
            return t;
        }
        return null;
    }
}
