package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of subscriptions ({@link ReactiveSubscription}).
 */
public final class AtomicSubscriptionHelper {
    private AtomicSubscriptionHelper() {
    }

    /** The subscription that stands for a cancelled one. */
    public static final ReactiveSubscription CANCELLED = InertSubscription.CANCELLED;

    /** Puts {@code s} into the empty {@code field}; a second subscription is cancelled and reported. */
    public static boolean a(AtomicReference<ReactiveSubscription> field, ReactiveSubscription s) {
        PreconditionShortcuts.a(s, "s is null");
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != CANCELLED) {
                PreconditionShortcuts.c(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /** True when {@code next} may follow {@code current}, that is when there was none; else cancels it and reports. */
    public static boolean a(ReactiveSubscription current, ReactiveSubscription next) {
        if (next == null) {
            PreconditionShortcuts.c(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            PreconditionShortcuts.c(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    /** True when {@code n} is a valid request amount (positive); else reports it. */
    public static boolean b(long n) {
        if (n <= 0L) {
            PreconditionShortcuts.c(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /** Reports that {@code n} more items were produced than requested. */
    public static void c(long n) {
        PreconditionShortcuts.c(new IllegalStateException("More produced than requested: " + n));
    }
}
