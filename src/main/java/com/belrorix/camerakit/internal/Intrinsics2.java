/*
 * Static helpers that forward to Intrinsics under several names: parameter null checks,
 * expression-value null checks, checkNotNull with a message, null-safe equality and prefix
 * concatenation. Only the lateinit helpers at the end do their own work, and they throw
 * IllegalStateException. Every alias calls the same Intrinsics method, so a change to a message or
 * rule there changes it under all names at once.
 */
package com.belrorix.camerakit.internal;

/**
 * Null checks, equality and message building of the compiled Kotlin code (second copy); each
 * member does what its namesake in {@link Intrinsics} does.
 */
public abstract class Intrinsics2 {

    /**
     * On a null value this throws NullPointerException with "Parameter specified as non-null is
     * null: " plus the name. The seven methods after it, through d, behave the same.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void c(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * On a null value this throws NullPointerException whose message is the expression followed by
     * " must not be null". The six methods after it, through b, behave the same.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * With no message given, the NullPointerException says "value is null".
     */
    public static <T> T checkNotNull(T value) {
        return Intrinsics.checkNotNull(value, "value is null");
    }

    /**
     * Returns value unchanged when it is not null, so the call can sit inside an expression.
     */
    public static <T> T checkNotNull(T value, String message) {
        return Intrinsics.checkNotNull(value, message);
    }

    /**
     * True when both are null or first.equals(second) holds; a null first never has equals called
     * on it.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * The argument order is value then prefix, so stringPlus(5, "n=") gives "n=5". A null prefix
     * yields "null" followed by the value.
     */
    public static String stringPlus(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    public static String concat(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    public static String withPrefix(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    public static String e(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    /**
     * Always throws and never returns; for property x the message reads "lateinit property x has
     * not been initialized". The three methods after it only forward here.
     */
    public static void throwUninitializedPropertyAccessException(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static void throwUninitializedProperty(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitializedPropertyAccess(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitialized(String property) {
        throwUninitializedPropertyAccessException(property);
    }
}
