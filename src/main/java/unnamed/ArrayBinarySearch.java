package unnamed;

/** Small helpers of the media code: equality, clamping, division and null checks. */
public final class ArrayBinarySearch {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    private ArrayBinarySearch() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** {@code numerator / denominator} rounded up. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Same as {@link #equal}. */
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    /** Returns {@code value}, which the caller knows is not null. */
    public static <T> T castNonNull(T value) {
        return value;
    }

    /** Same as {@link #castNonNull}. */
    public static <T> T nonNull(T value) {
        return value;
    }

    /** Returns {@code value}; a null value throws NullPointerException. */
    public static <T> T checkNotNull(T value) {
        return requireNonNull(value);
    }

    /** Same as {@link #equal}. */
    public static boolean equalsNullable(Object a, Object b) {
        return equal(a, b);
    }
}
