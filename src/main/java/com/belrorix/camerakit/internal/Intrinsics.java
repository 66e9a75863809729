package com.belrorix.camerakit.internal;

/**
 * Null checks, equality and message building used by the compiled Kotlin code of the SDK.
 * The message helpers take the value first and the text that goes before it second.
 */
public abstract class Intrinsics {

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Returns the text of {@code prefix} followed by {@code value}. */
    public static String stringPlus(Object value, Object prefix) {
        return String.valueOf(prefix) + value;
    }

    public static String concat(Object value, String prefix) {
        return stringPlus(value, prefix);
    }

    /** Same as {@link #checkNotNullParameter}. */
    public static void c(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Same as {@link #checkNotNullExpressionValue}. */
    public static void b(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** Same as {@link #concat}. */
    public static String e(Object value, String prefix) {
        return concat(value, prefix);
    }
}
