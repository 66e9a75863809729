/*
 * Static helpers for null-safe equality, integer comparison and throwing exceptions whose stack
 * traces start at the caller rather than inside this class.
 */
package unnamed;

import java.util.Arrays;

public abstract class Preconditions {
    public static void throwUninitialized(String str) {
        throw trimStackTrace(new UninitializedPropertyAccessException("lateinit property " + str + " has not been initialized"));
    }

    /**
     * Returns exactly -1, 0 or 1 and never a difference, so it cannot overflow.
     */
    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i == i2 ? 0 : 1;
    }

    private static <T extends Throwable> T trimStackTrace(T t) {
        return trimStackTraceAbove(t, Preconditions.class.getName());
    }

    /** Drops every stack frame up to and including the last one of the given class. */
    public static <T extends Throwable> T trimStackTraceAbove(T t, String str) {
        T t2 = t;
        StackTraceElement[] stackTrace = t2.getStackTrace();
        int i = 0;
        int i2 = 0;
        // Stays -1 when no frame matches, so the copy starts at 0 and the trace is kept whole; for
        // frames [Preconditions, Preconditions, Caller, X] it ends at 1 and only [Caller, X]
        // remain.
        int i3 = -1;
        int length = stackTrace.length;
        while (i < length) {
            if (str.equals(stackTrace[i].getClassName())) {
                i3 = i2;
            }
            i++;
            i2++;
        }
        Object[] copyOfRange = Arrays.copyOfRange(stackTrace, i3 + 1, length);
        t2.setStackTrace((StackTraceElement[]) copyOfRange);
        return t;
    }

    public static void throwNullPointer() {
        throw trimStackTrace(new KotlinNullPointerException());
    }

    /**
     * null equals only null; otherwise the result is obj.equals(obj2).
     */
    public static boolean areEqual(Object obj, Object obj2) {
        if (obj != null) {
            return obj.equals(obj2);
        }
        return obj2 == null;
    }
}
