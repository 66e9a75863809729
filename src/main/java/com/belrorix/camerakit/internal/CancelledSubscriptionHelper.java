package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a subscription held in an AtomicReference; CANCELLED marks a cancelled one.
 */
public enum CancelledSubscriptionHelper implements ReactiveStreamsSubscription {
    CANCELLED;

    @Override
    public final void a(long n) {
    }

    @Override
    public final void cancel() {
    }

    /** Cancels the held subscription; true if this call cancelled it. */
    public static boolean a(AtomicReference field) {
        Object current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    ((ReactiveStreamsSubscription) current).cancel();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the subscription once; a second one is cancelled and reported. */
    public static boolean a(AtomicReference field, ReactiveStreamsSubscription subscription) {
        ObjectHelper.a(subscription, "s is null");
        if (!field.compareAndSet(null, subscription)) {
            subscription.cancel();
            if (field.get() != CANCELLED) {
                RxJavaHooks.a(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /** Checks a request amount: positive, else the error is reported. */
    public static boolean b(long n) {
        if (n <= 0L) {
            RxJavaHooks.a(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }
}
