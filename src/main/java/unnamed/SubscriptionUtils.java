package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Checks and bookkeeping for requests of items.
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    /** True for a positive request; a request of zero or less is reported and refused. */
    public static boolean validateRequest(long n) {
        if (n <= 0L) {
            Preconditions2.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /** Adds {@code n} to the demand in {@code requested}, capped at Long.MAX_VALUE; returns the demand before. */
    public static long addCapped(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current + n;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    /** Stands in a subscription field once its subscription was cancelled. */
    public static final Subscription2 CANCELLED = new Subscription2() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    /** Puts {@code subscription} into an empty {@code field}; a second one is cancelled (and reported unless the field was cancelled). */
    public static boolean setOnce(AtomicReference<Subscription2> field, Subscription2 subscription) {
        Preconditions2.checkNotNull(subscription, "subscription is null");
        if (!field.compareAndSet(null, subscription)) {
            subscription.cancel();
            if (field.get() != CANCELLED) {
                Preconditions2.onError(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /** Cancels the subscription in {@code field} and marks it cancelled; false if it already was. */
    public static boolean cancel(AtomicReference<Subscription2> field) {
        Subscription2 current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }

    /** True if {@code current} is still empty; otherwise cancels {@code next} and reports it. */
    public static boolean validate(Subscription2 current, Subscription2 next) {
        if (next == null) {
            Preconditions2.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            Preconditions2.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    public static boolean validateUpstream(Subscription2 current, Subscription2 next) {
        return validate(current, next);
    }
}
