/*
 * Static checks that throw when a condition, presence or non-null rule fails and otherwise return
 * normally; some return the checked value so a call can be chained. Many methods are aliases that
 * forward to the same Intrinsics or local method with the same arguments, so picking one name over
 * another changes nothing at run time. The class keeps no state.
 */
package com.belrorix.camerakit.internal;

import unnamed.LazyValue;
import unnamed.Preconditions2;
import unnamed.ValueProvider;
import unnamed.ZeroArgFunction;

/**
 * Argument, state and null checks of the SDK, with equality, message and capacity helpers.
 * The message helpers take the value first and the text that goes before it second.
 */
public abstract class Checks {

    /**
     * These three parameter checks and the four expression checks below all delegate to Intrinsics
     * and differ only in name.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws a NullPointerException with no message, unlike the overload below, which hands its
     * message to Intrinsics.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        return Intrinsics.checkNotNull(value, message);
    }

    public static <T> T requireNonNull(T value, String message) {
        return Intrinsics.checkNotNull(value, message);
    }

    /**
     * Builds the message from the name, so a null value named "config" is reported as "config ==
     * null".
     */
    public static <T> T requireNonNullWithMessage(T value, String name) {
        return Intrinsics.checkNotNull(value, name + " == null");
    }

    /** Throws when a value that a component builder needs was not set. */
    public static <T> void checkBuilderRequirement(T value, Class<T> type) {
        // The text comes from getCanonicalName, so a missing value of String.class reports
        // "java.lang.String must be set".
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is tested first, so an entry with both sides null reports "null key in entry:
        // null=null".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static <T> T checkPresent(T value) {
        // A null here means absent and is reported as NoSuchElementException, not as a
        // null-pointer error.
        if (value == null) {
            throw new java.util.NoSuchElementException();
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        // String.format runs only when the check fails, so no message text is built while the
        // condition holds.
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    public static void checkArgumentObject(boolean condition, String format, Object arg) {
        // The single arg is wrapped in a one-element varargs array, so one placeholder in format
        // receives it.
        checkArgument(condition, format, arg);
    }

    public static void requirePositive(int value, String name) {
        // Zero fails too: requirePositive(0, "count") throws "count > 0 required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    /**
     * Takes the message before the condition, the reverse of checkState; swapped arguments do not
     * compile, since the types differ.
     */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void requireStateWithMessage(boolean condition, String message) {
        checkState(condition, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * All five message helpers forward to Intrinsics.stringPlus with value and prefix in the same
     * order.
     */
    public static String concat(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    public static String withPrefix(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    public static String tag(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    public static String log(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    public static String note(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    /** Capacity for an array of {@code oldLength} that must hold {@code required} slots: at least half again as large. */
    public static int growCapacity(int oldLength, int required) {
        // A negative required, which is what an overflowed size sum gives, stops the call with an
        // AssertionError.
        if (required < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Grows by half plus one: oldLength 10 gives 16, which is enough for required 12.
        int capacity = oldLength + (oldLength >> 1) + 1;
        if (capacity < required) {
            // When that falls short, takes the smallest power of two not below required: required
            // 40 gives highestOneBit(39) = 32, doubled to 64.
            capacity = Integer.highestOneBit(required - 1) << 1;
        }
        // Doubling past Integer.MAX_VALUE wraps to a negative number, as it does for any required
        // above 2^30, and is clamped to Integer.MAX_VALUE.
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }

    public static <T> ValueProvider<T> lazyOf(ZeroArgFunction<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    public static void reportError(Throwable error) {
        Preconditions2.onError(error);
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }

    public static void throwUninitialized(String property) {
        Intrinsics2.throwUninitializedPropertyAccessException(property);
    }
}
