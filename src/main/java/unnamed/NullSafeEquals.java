/*
 * Equality in which two nulls are equal and one null is not.
 */
package unnamed;

/** Equality with nulls allowed. */
public final class NullSafeEquals {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
