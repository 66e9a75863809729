package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of subscriptions ({@link gq7}).
 */
public final class u77 {
    private u77() {
    }

    /** The subscription that stands for a cancelled one. */
    public static final gq7 CANCELLED = r77.CANCELLED;

    /** Puts {@code s} into the empty {@code field}; a second subscription is cancelled and reported. */
    public static boolean a(AtomicReference<gq7> field, gq7 s) {
        ir4.a(s, "s is null");
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != CANCELLED) {
                ir4.c(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /** True when {@code next} may follow {@code current}, that is when there was none; else cancels it and reports. */
    public static boolean a(gq7 current, gq7 next) {
        if (next == null) {
            ir4.c(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            ir4.c(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    /** True when {@code n} is a valid request amount (positive); else reports it. */
    public static boolean b(long n) {
        if (n <= 0L) {
            ir4.c(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /** Reports that {@code n} more items were produced than requested. */
    public static void c(long n) {
        ir4.c(new IllegalStateException("More produced than requested: " + n));
    }
}
