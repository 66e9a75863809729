package com.belrorix.camerakit.internal;

/**
 * Null checks of the SDK's stream and codec code; the message helpers take the value first and
 * the text that goes before it second.
 */
public abstract class NullChecks {

    public static <T> T requireNonNull(T value, String message) {
        return Intrinsics.checkNotNull(value, message);
    }

    public static <T> T checkNotNull(T value) {
        return Checks.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, String message) {
        return Intrinsics.checkNotNull(value, message);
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

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String concat(Object value, Object prefix) {
        return Intrinsics.stringPlus(value, prefix);
    }

    public static void throwUninitializedProperty(String property) {
        Intrinsics2.throwUninitializedPropertyAccessException(property);
    }

    /** Drops the frames of {@code className} from the top of the stack trace of {@code error}. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T error) {
        StackTraceElement[] trace = error.getStackTrace();
        int first = 0;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                first = i + 1;
            }
        }
        error.setStackTrace(java.util.Arrays.copyOfRange(trace, first, trace.length));
        return error;
    }
}
