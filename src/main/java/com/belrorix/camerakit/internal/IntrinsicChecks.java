package com.belrorix.camerakit.internal;

/**
 * Null checks, equality and message building of compiled Kotlin code (short names). The message
 * helper takes the value first and the text that goes before it second.
 */
public abstract class IntrinsicChecks {

    /** Equality of two values, either of which may be null. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws if {@code value} is null. */
    public static void a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws for a late-initialized property read before it was set. */
    public static void b(String property) {
        Intrinsics2.throwUninitializedPropertyAccessException(property);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String e(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }
}
