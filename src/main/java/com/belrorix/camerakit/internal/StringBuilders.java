package com.belrorix.camerakit.internal;

public abstract class StringBuilders {
    public static StringBuilder newBuilder(String base) {
        return new StringBuilder().append(base);
    }

    /** Same as {@link #newBuilder}. */
    public static StringBuilder create(String base) {
        return newBuilder(base);
    }

    /** Same as {@link #newBuilder}. */
    public static StringBuilder start(String base) {
        return newBuilder(base);
    }

    /** Same as {@link #newBuilder}. */
    public static StringBuilder startWith(String base) {
        return newBuilder(base);
    }

    /** Appends the value and the closing text, and returns the built string. */
    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Same as {@link #finish}. */
    public static String build(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }

    /** Same as {@link #finish}. */
    public static String appendThenString(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }

    /** Same as {@link #finish}. */
    public static String appendOtherThenString(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }

    /** Appends the value and the closing text, and returns the built string. */
    public static String appendLongThenString(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }
}
