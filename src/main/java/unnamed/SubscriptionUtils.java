package unnamed;

import java.util.concurrent.atomic.AtomicLong;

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
}
