/*
 * Static equality helper: two nulls are equal, null and non-null are not, otherwise the first
 * argument's equals decides.
 */
package unnamed;

/** Null-safe equality. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Same as {@link #areEqual}. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}
