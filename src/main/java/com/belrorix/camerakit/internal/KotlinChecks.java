/*
 * Three checks that each throw NullPointerException when the value is null and otherwise return;
 * they differ only in the message, which is the text as given, the parameter name after a fixed
 * prefix, or the expression followed by "must not be null".
 */
package com.belrorix.camerakit.internal;

/**
 * Null checks of compiled Kotlin code.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
