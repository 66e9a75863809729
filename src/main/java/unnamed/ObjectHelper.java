package unnamed;

/**
 * Null checks of the values that streams pass on.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    /** {@code value}; a null value fails with {@code message}. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Same as {@link #requireNonNull}. */
    public static <T> T checkNotNull(T value, String message) {
        return requireNonNull(value, message);
    }
}
