package com.belrorix.camerakit.internal;

/**
 * String tests and replacements of the SDK.
 */
public abstract class StringUtils2 {

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Same as {@link #isBlank}. */
    public static boolean a(CharSequence text) {
        return isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Replaces {@code suffix} at the end of {@code text} by {@code replacement}; other text stays. */
    public static String replaceSuffix(String text, String suffix, String replacement) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) + replacement : text;
    }
}
