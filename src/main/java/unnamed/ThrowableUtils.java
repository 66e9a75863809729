/*
 * Rethrows a RuntimeException or an Error unchanged. A checked throwable makes throwIfUnchecked
 * return normally, leaving the caller to handle it.
 */
package unnamed;

/**
 * Rethrows unchecked throwables as they are.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void throwIfUnchecked(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }
}
