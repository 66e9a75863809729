package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Helpers of the generated components and the stream operators. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** Returns {@code value}, or throws with {@code message} if it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** A value that {@code initializer} creates on first access. */
    public static <T> ValueProvider<T> lazy(Object initializer) {
        return Preconditions2.lazy(initializer);
    }

    public static <T> T onAssembly(T source) {
        return Preconditions2.onAssembly(source);
    }

    public static void reportError(Throwable error) {
        Preconditions2.onError(error);
    }

    /**
     * Ends the downstream with {@code error} unless it was ended already, in which case the error
     * is reported; {@code wip} tells whether it was.
     */
    public static void onError(Observer3<?> downstream, Throwable error, AtomicInteger wip, Object errors) {
        if (wip.getAndIncrement() == 0) {
            downstream.onError(error);
        } else {
            Preconditions2.onError(error);
        }
    }

    /** Completes the downstream unless it was ended already. */
    public static void onComplete(Observer3<?> downstream, AtomicInteger wip, Object errors) {
        if (wip.getAndIncrement() == 0) {
            downstream.onComplete();
        }
    }
}
