package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Emits what a producer hands it to a {@link Subscriber}: the value of this counter is the
 * outstanding demand, {@link #serial} the resource that ends with the emission.
 */
public abstract class BaseSubscriber<T> extends AtomicLong implements Subscription2 {
    public final Subscriber<? super T> downstream;
    public final AtomicDisposable2 serial = new AtomicDisposable2();

    public BaseSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    public abstract void onNext(T value);

    public void onComplete() {
        if (serial.isDisposed()) {
            return;
        }
        try {
            downstream.onComplete();
        } finally {
            serial.dispose();
        }
    }

    public final void onError(Throwable error) {
        if (!tryOnError(error)) {
            Preconditions2.onError(error);
        }
    }

    /** Delivers {@code error} unless the emission already ended; false when it had. */
    public boolean tryOnError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        return error(error);
    }

    /** Hands {@code error} to the downstream and ends the emission; false when it had ended. */
    public boolean error(Throwable error) {
        if (serial.isDisposed()) {
            return false;
        }
        try {
            downstream.onError(error);
        } finally {
            serial.dispose();
        }
        return true;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionUtils.validateRequest(n)) {
            SubscriptionUtils.addCapped(this, n);
            onRequest();
        }
    }

    /** Called after the downstream requested more. */
    public void onRequest() {
    }

    /** Called after the downstream cancelled. */
    public void clear() {
    }

    @Override
    public final void cancel() {
        serial.dispose();
        clear();
    }
}
