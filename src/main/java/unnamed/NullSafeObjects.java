package unnamed;

/** Object helpers. */
public final class NullSafeObjects {
    /** Whether two values are equal, nulls included. */
    public static boolean a(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** The value, which must not be null. */
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
