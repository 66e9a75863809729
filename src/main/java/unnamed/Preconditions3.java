/*
 * Static argument-check and comparison helpers layered over Checks, including single-letter
 * aliases that forward to Checks methods.
 */
package unnamed;

import com.belrorix.camerakit.internal.Checks;

public abstract class Preconditions3 extends Checks {

    public static final BiPredicate<Object, Object> NO_OP = new ObjectEqualsPredicate();

    public static int checkPositive(int i, String str) {
        if (i > 0) {
            return i;
        }
        // Presizes the buffer from the name length plus room for the fixed text and the number;
        // for example, checkPositive(0, "count") throws with "count > 0 required but it was 0",
        // and a null name appears as "null".
        throw new IllegalArgumentException(new StringBuilder(String.valueOf(str).length() + 39).append(str).append(" > 0 required but it was ").append(i).toString());
    }

    /**
     * Uses explicit comparisons instead of subtracting, since x - y can overflow for longs; for
     * example, compare(Long.MIN_VALUE, 1) correctly returns -1.
     */
    public static int compare(long x, long y) {
        if (x < y) {
            return -1;
        }
        if (x > y) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns the argument so the check can be used inline; the message is passed to
     * NullPointerException as given.
     */
    public static <T> T checkNotNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    /**
     * Identical references, including two nulls, are equal; null against a non-null value is
     * false; otherwise the first object's equals decides.
     */
    public static boolean equal(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    /** Same as {@link Checks#areEqual}. */
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Same as {@link Checks#checkNotNullParameter}. */
    public static void c(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
