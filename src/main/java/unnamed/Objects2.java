/*
 * Same null-safe equality as a static pair: areEqual does the work and equal delegates to it.
 */
package unnamed;

/**
 * Null-safe equality.
 */
public abstract class Objects2 {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
