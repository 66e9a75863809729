package com.belrorix.camerakit.internal;

/**
 * String helpers.
 */
public abstract class StringUtil {
    /**
     * Appends a long value to a string.
     * 
     * @param key leading text
     * @param data value appended after the text
     * @return the concatenated string
     */
    public static String concatWithLong(String key, long data) {
        // Uses the decimal form, so ("id", 42) gives "id42".
        return key + data;
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** Appends {@code value} and {@code end} to {@code sb} and returns the text. */
    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
