/*
 * Compares two references null-safely: two nulls are equal, one null makes them unequal, and
 * otherwise the first one's equals decides.
 */
package unnamed;

/** Null-safe equality. */
public final class EqualityUtils {

    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
